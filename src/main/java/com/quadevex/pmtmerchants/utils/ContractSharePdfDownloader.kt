/*
 * Downloads a file over HTTP GET with one shared OkHttp client, either into a named file inside a
 * directory or into a stream the caller supplies. Both methods build the same request with fixed
 * User-Agent and Accept headers. Each treats a non-2xx status, a missing body or an explicit zero
 * Content-Length as failure. Each failure is logged through Timber and reported as null or false
 * instead of being thrown.
 */
package com.quadevex.pmtmerchants.utils

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

import timber.log.Timber

/**
 * 契约分享 PDF 的下载工具。
 * [downloadToCache] 与 [downloadToStream] 为同步阻塞的网络调用，须在后台线程调用。
 */
object ContractSharePdfDownloader {

    private const val USER_AGENT =
        "Mozilla/5.0 (Linux; Android 12; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"

    /**
     * Lazy init builds the client and its connection pool once, on the first download, and both
     * methods reuse it. Redirects are followed automatically, including HTTP-to-HTTPS ones.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    /**
     * 下载到指定目录（如 [android.content.Context.getCacheDir] 下的子目录）。
     * @param shareDir 存放 PDF 的目录，不存在时会创建
     * @param fileUrl PDF 的下载地址
     * @param fileName 缓存文件名
     * @return 下载成功的文件；失败返回 null（已 Timber.e）
     */
    fun downloadToCache(shareDir: File, fileUrl: String, fileName: String): File? {
        // Blank input fails before any directory or network work is done.
        if (fileUrl.isBlank() || fileName.isBlank()) return null
        return try {
            // An existing directory is reused. mkdirs runs only when the directory is missing, and
            // a false result ends the call with null.
            if (!shareDir.exists() && !shareDir.mkdirs()) {
                Timber.e("ContractSharePdfDownloader: mkdirs failed ${shareDir.absolutePath}")
                return null
            }
            val outFile = File(shareDir, fileName)
            val request = Request.Builder()
                .url(fileUrl)
                .header("User-Agent", USER_AGENT)
                .header("Accept", "*/*")
                .get()
                .build()
            // use is inline, so each early return inside this block still closes the response
            // before null is returned.
            client.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) {
                    Timber.e("ContractSharePdfDownloader: HTTP ${resp.code} for $fileUrl")
                    return null
                }
                val body = resp.body ?: run {
                    Timber.e("ContractSharePdfDownloader: empty body")
                    return null
                }
                // Only an explicit zero is rejected here. An unknown length is reported as -1 and
                // goes on to the copy.
                val cl = body.contentLength()
                if (cl == 0L) {
                    Timber.e("ContractSharePdfDownloader: Content-Length 0")
                    return null
                }
                // FileOutputStream creates or truncates the file, and both streams close even if
                // copyTo throws. That exception reaches the outer catch.
                body.byteStream().use { input ->
                    FileOutputStream(outFile).use { output ->
                        input.copyTo(output)
                    }
                }
            }
            // Rechecks the result on disk, so a body that carried no bytes (for example one sent
            // with length -1) returns null and the empty file is removed.
            if (!outFile.exists() || outFile.length() == 0L) {
                runCatching { outFile.delete() }
                Timber.e("ContractSharePdfDownloader: written file empty or missing")
                return null
            }
            outFile
        } catch (e: Exception) {
            // Any exception is logged and turned into null, including an invalid URL rejected by
            // Request.Builder, a timeout or an I/O error.
            Timber.e(e, "ContractSharePdfDownloader: download failed")
            null
        }
    }

    /**
     * 流式写入到 [output]。
     * @return 是否成功
     */
    fun downloadToStream(fileUrl: String, output: OutputStream): Boolean {
        if (fileUrl.isBlank()) return false
        return try {
            val request = Request.Builder()
                .url(fileUrl)
                .header("User-Agent", USER_AGENT)
                .header("Accept", "*/*")
                .get()
                .build()
            client.newCall(request).execute().use { resp ->
                if (!resp.isSuccessful) {
                    Timber.e("ContractSharePdfDownloader: HTTP ${resp.code} for $fileUrl")
                    return false
                }
                val body = resp.body ?: run {
                    Timber.e("ContractSharePdfDownloader: empty body")
                    return false
                }
                if (body.contentLength() == 0L) {
                    Timber.e("ContractSharePdfDownloader: Content-Length 0")
                    return false
                }
                // Only the input side is closed here. The output stream is left open for the
                // caller, which owns it.
                body.byteStream().use { input -> input.copyTo(output) }
            }
            // A failure after copying has started returns false, and some bytes may already have
            // been written to output.
            true
        } catch (e: Exception) {
            Timber.e(e, "ContractSharePdfDownloader: downloadToStream failed")
            false
        }
    }
}
