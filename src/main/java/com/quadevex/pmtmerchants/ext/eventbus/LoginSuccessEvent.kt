package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: the user signed in. */
class LoginSuccessEvent
