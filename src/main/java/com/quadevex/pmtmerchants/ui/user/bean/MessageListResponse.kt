/*
 * Wraps a message list; a missing list key leaves it null.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class MessageListResponse(
    val list: List<MessageItem>? = null
)
