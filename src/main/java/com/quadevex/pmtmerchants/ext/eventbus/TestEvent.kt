package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: the event of the event-screen template. */
class TestEvent
