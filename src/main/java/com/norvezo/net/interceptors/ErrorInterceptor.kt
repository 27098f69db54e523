/*
 * Interceptor that collapses HTTP error statuses to two codes and turns network I/O failures into
 * a synthetic 400 response instead of an exception. Headers and body of real responses are kept;
 * only the status code changes.
 */
package com.norvezo.net.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

class ErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only IOException is caught; any other exception from the chain still propagates.
        return try {
            val response = chain.proceed(request)

            val code = response.code
            // For example 404 becomes 400, 503 becomes 500, and 200 or 302 pass through unchanged.
            when (code) {
                in 400..499 -> {
                    // Client error
                    response.newBuilder().code(400).build()
                }
                in 500..599 -> {
                    // Server error
                    response.newBuilder().code(500).build()
                }
                else -> response
            }
        } catch (e: IOException) {
            // Network error
            Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(400)
                .message("Network Error")
                .body(
                    "{\"error\":${JSONObject.quote(e.message.toString())}}".toResponseBody(
                        "application/json".toMediaType()
                    )
                )
                .build()
        }
    }
}
