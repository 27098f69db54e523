package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: the user edited their profile (name, avatar, products). */
class UserUpdateEvent
