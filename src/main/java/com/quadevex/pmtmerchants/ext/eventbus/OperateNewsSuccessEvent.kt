package com.quadevex.pmtmerchants.ext.eventbus

/** EventBus: a published item was changed or deleted; publish lists reload. */
class OperateNewsSuccessEvent
