/*
 * A single toast entry point that passes only non-empty messages on to ToastUtils.
 */
package com.norvezo.ui.util

import com.hjq.toast.ToastUtils

/**
 * 统一的提示（Toast）入口
 */
object DMG {
    @JvmStatic
    fun show(msg: String?) {
        // Nothing to show for an empty message.
        if (!msg.isNullOrEmpty()) {
            ToastUtils.show(msg)
        }
    }
}
