package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: a cost-accounting record was saved; the cost list reloads. */
class CostAccountAddSuccessEvent
