/*
 * Models network failures as a sealed Exception hierarchy: client and server errors carry the
 * caller's code, while connection, parse and unknown failures use fixed codes -1, -2 and -3.
 */
package com.norvezo.net.model

import com.google.gson.JsonSyntaxException
import java.io.IOException

sealed class NetworkError(open val code: Int, override val message: String?) : Exception(message) {
    data class ClientError(
        override val code: Int,
        override val message: String?,
        val requestUrl: String? = null
    ) : NetworkError(code, message)

    data class ServerError(
        override val code: Int,
        override val message: String?
    ) : NetworkError(code, message)

    data class ConnectionError(val exception: IOException) : NetworkError(-1, exception.message)
    data class ParseError(val exception: JsonSyntaxException, val rawResponse: String?) :
        NetworkError(-2, exception.message)

    /**
     * A null exception gives a null message as well.
     */
    data class UnknownError(val exception: Throwable?) : NetworkError(-3, exception?.message)
}
