package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: switch the main screen to the tab at [index] (0..4). */
class MainSwitchEvent(val index: Int)
