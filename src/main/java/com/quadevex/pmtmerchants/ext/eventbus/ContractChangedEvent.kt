package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: a contract was uploaded or changed; the archive list reloads. */
class ContractChangedEvent
