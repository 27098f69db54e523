package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: a quotation was submitted for a tender. */
class SubmitQuotationSuccessEvent
