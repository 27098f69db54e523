/*
 * Passes a view model error's text to DMG.show, skipping null errors and empty texts.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import com.norvezo.ui.util.DMG
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg

/**
 * Shows a view model's error message as a toast; a null error or an empty message shows nothing.
 */
fun ErrorMsgHandler(errorMsg: ErrorMsg?) {
    val msg = errorMsg?.errMsg
    // A blank but non-empty message still reaches DMG.show.
    if (!msg.isNullOrEmpty()) {
        DMG.show(msg)
    }
}
