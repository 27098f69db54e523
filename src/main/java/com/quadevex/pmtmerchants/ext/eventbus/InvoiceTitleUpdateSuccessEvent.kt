package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: an invoice title was added or edited; the invoice screens reload. */
class InvoiceTitleUpdateSuccessEvent
