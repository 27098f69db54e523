package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: a cost or sale calculation screen in edit mode was left with back. */
class CostAccountAddEditBackEvent
