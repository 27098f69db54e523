package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: the current sale-record entry was deleted; entry starts over. */
class SaleRecordResetEvent
