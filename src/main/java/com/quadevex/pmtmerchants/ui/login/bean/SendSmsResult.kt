/*
 * Carries an SMS send outcome: either the parsed response or a failure message.
 */
package com.quadevex.pmtmerchants.ui.login.bean

sealed class SendSmsResult {
    data class Success(val data: SendSmsResponse) : SendSmsResult()

    data class Failure(val message: String) : SendSmsResult()
}
