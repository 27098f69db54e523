package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: the current cost-accounting entry was deleted; entry starts over. */
class CostAccountResetEvent
