package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: an invoice was applied for; order lists reload. */
class ApplyInvoiceEvent
