package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: a sale record was saved; the sale list reloads. */
class SaleRecordAddSuccessEvent
