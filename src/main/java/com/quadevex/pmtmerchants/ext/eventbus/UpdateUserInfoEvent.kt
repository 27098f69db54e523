package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: the signed-in user's info changed; screens showing it reload. */
class UpdateUserInfoEvent
