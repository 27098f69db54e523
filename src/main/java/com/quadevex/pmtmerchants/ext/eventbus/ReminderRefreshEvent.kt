package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: payment reminders changed; both reminder lists reload. */
class ReminderRefreshEvent
