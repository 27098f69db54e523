/*
 * Interceptor that logs each request and response through Timber with method, URL, headers, body
 * and elapsed time, while leaving the bodies readable for the rest of the chain. A request body is
 * buffered only when shouldSkipBodyLogging allows it; that check uses isBinaryContentType and
 * isLikelyText, and otherwise a placeholder with type and length is logged. Response bodies are
 * peeked up to the same cap. Both bodies pass through formatJson. Exceptions thrown while logging
 * are caught and reported, so a logging failure does not abort the call.
 */
package com.norvezo.net.interceptors

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

class LoggingInterceptor @Inject constructor(
    private val gson: Gson
) : Interceptor {

    /**
     * If proceed throws, the exception propagates and no response is logged.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        logRequest(request)
        // The timer spans only proceed, so the duration covers downstream interceptors and the
        // network but not the request logging.
        val startTimeNs = System.nanoTime()
        val response = chain.proceed(request)
        val endTimeNs = System.nanoTime()
        logResponse(response,startTimeNs,endTimeNs)
        return response
    }
    private fun logRequest(request: Request) {
        try {
            val body = request.body
            // The body must be checked before any read, because reading a one-shot body here would
            // leave nothing for the real call.
            val bodyString = when {
                body == null -> "null"
                shouldSkipBodyLogging(body) -> {
                    val contentType = body.contentType()?.toString() ?: "unknown"
                    val length = body.contentLength()
                    "<omitted request body, contentType=$contentType, contentLength=$length>"
                }

                else -> {
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    val raw = buffer.readString(StandardCharsets.UTF_8)
                    if (raw.length > MAX_LOGGABLE_BODY_BYTES) {
                        raw.take(MAX_LOGGABLE_BODY_BYTES.toInt()) + "...(truncated)"
                    } else {
                        raw
                    }
                }
            }
            Timber.d(
                """
                |======= Request ======================================================================
                |URL: ${request.method} ${request.url}
                |Headers: ${request.headers}
                |Body: ${formatJson(bodyString)}
                |========================================================================================
                """.trimMargin()
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed to log request")
        }
    }

    /**
     * Returns true when buffering the body would be unsafe, too large or not useful as text. The
     * checks run in order, and the first match wins.
     */
    private fun shouldSkipBodyLogging(body: RequestBody): Boolean {
        val contentType: MediaType? = body.contentType()
        val contentLength = body.contentLength()

        // Duplex and one-shot bodies can only be written once, so copying them would consume what
        // the server needs.
        if (body.isDuplex() || body.isOneShot()) {
            return true
        }

        // An unknown length is -1, so it never trips this size check.
        if (contentLength > MAX_LOGGABLE_BODY_BYTES) {
            return true
        }

        // A body of unknown length is read only when its type looks textual. A null content type
        // counts as not text, so it is skipped here.
        if (contentLength == -1L && !isLikelyText(contentType)) {
            return true
        }

        // This check comes last, so even a small known-length body such as a 1000-byte image/png
        // is skipped.
        if (isBinaryContentType(contentType)) {
            return true
        }

        return false
    }

    /**
     * A null type returns false, so a body with no type but a known length is still logged. For
     * example, application/octet-stream matches the subtype check.
     */
    private fun isBinaryContentType(contentType: MediaType?): Boolean {
        if (contentType == null) return false

        val type = contentType.type.lowercase()
        val subtype = contentType.subtype.lowercase()

        return when {
            type == "multipart" -> true
            type == "audio" || type == "image" || type == "video" -> true
            subtype.contains("octet-stream") -> true
            else -> false
        }
    }

    /**
     * Matches by substring, so application/problem+json counts as text through "json".
     */
    private fun isLikelyText(contentType: MediaType?): Boolean {
        if (contentType == null) return false

        val type = contentType.type.lowercase()
        val subtype = contentType.subtype.lowercase()

        return when {
            type == "text" -> true
            subtype.contains("json") -> true
            subtype.contains("xml") -> true
            subtype.contains("x-www-form-urlencoded") -> true
            subtype.contains("javascript") -> true
            subtype.contains("html") -> true
            else -> false
        }
    }

    private fun logResponse(response: Response,startTimeNs: Long, endTimeNs: Long) {
        // Nanoseconds divided by one million; for example, 2,500,000 ns gives 2.5 ms.
        val durationMs = (endTimeNs - startTimeNs) / 1_000_000.0
        try {
            // peekBody copies the body so the caller can still read it. MAX_LOGGABLE_BODY_BYTES
            // caps the copy, so at most that much is buffered in memory.
            val body = response.peekBody(MAX_LOGGABLE_BODY_BYTES).string()
            val request = response.request
            Timber.d(
                """
                |======= Response ======================================================================
                |URL: ${request.method} ${request.url}
                |Status: ${response.code} (${response.message})
                |Duration: ${durationMs}ms
                |Headers: ${response.headers}
                |Body: ${formatJson(body)}
                |=======================================================================================
                """.trimMargin()
            )
        } catch (e: Exception) {
            Timber.e(e, "Failed to log response")
        }
    }

    /**
     * newBuilder copies the injected Gson's settings and adds pretty printing, leaving the shared
     * instance unchanged.
     */
    private fun formatJson(rawJson: String): String {
        return try {
            val json = JsonParser.parseString(rawJson)
            gson.newBuilder()
                .setPrettyPrinting()
                .create()
                .toJson(json)
        } catch (e: Exception) {
            rawJson // 如果不是有效的 JSON，则返回原始字符串
        }
    }
    companion object {
        /**
         * 64 KiB, which is 65,536 bytes. It caps both request buffering and the response peek.
         */
        private const val MAX_LOGGABLE_BODY_BYTES = 64 * 1024L
    }
}
