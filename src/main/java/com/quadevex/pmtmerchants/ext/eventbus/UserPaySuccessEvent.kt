package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: a membership payment succeeded. */
class UserPaySuccessEvent
