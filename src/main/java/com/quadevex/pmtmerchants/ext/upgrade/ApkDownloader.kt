/*
 * A single shared OkHttpClient streams the response body into the destination file in 8 KB chunks.
 * Each chunk updates a running byte count, which feeds the percent sent to onProgress. Any thrown
 * exception, including the IOExceptions raised for a bad status or an empty result, becomes a
 * failed Result instead of escaping.
 */
package com.quadevex.pmtmerchants.ext.upgrade

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the upgrade APK to a file. The copy runs on the IO dispatcher; [downloadToFile]
 * reports progress on the main thread, as a percent 0..100, each time the percent changes.
 */
object ApkDownloader {

    /**
     * Built on the first download and reused; the read timeout applies between reads, not to the
     * whole file.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    /**
     * @return the written file, or the failure (HTTP error, empty body, IO error). The caller
     * deletes a partly written file.
     */
    suspend fun downloadToFile(url: String, destFile: File, onProgress: (Int) -> Unit): Result<File> =
        withContext(Dispatchers.IO) {
            runCatching {
                // If the directory cannot be made, FileOutputStream fails and the failure lands in
                // the Result.
                destFile.parentFile?.mkdirs()
                val request = Request.Builder().url(url).get().build()
                client.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) throw IOException("下载失败(${resp.code})")
                    val body = resp.body ?: throw IOException("下载失败")
                    // -1 when the server sends no length; the percent then stays at 0 until done.
                    val total = body.contentLength()
                    var written = 0L
                    var lastPercent = 0
                    body.byteStream().use { input ->
                        FileOutputStream(destFile).use { output ->
                            val buffer = ByteArray(8 * 1024)
                            while (true) {
                                val read = input.read(buffer)
                                if (read == -1) break
                                output.write(buffer, 0, read)
                                written += read
                                if (total > 0) {
                                    // Long arithmetic avoids overflow on large files. Example:
                                    // total 1,000,000 and written 16,384 give 1,638,400 /
                                    // 1,000,000 = 1.
                                    val percent = (written * 100 / total).toInt()
                                    if (percent != lastPercent) {
                                        lastPercent = percent
                                        // The copy waits for each callback, at most about 100
                                        // times.
                                        withContext(Dispatchers.Main) { onProgress(percent) }
                                    }
                                }
                            }
                        }
                    }
                    // Zero bytes counts as failure even after a 2xx status.
                    if (written == 0L) throw IOException("下载失败")
                }
                // Sent even when the length was unknown, so the caller always sees completion.
                withContext(Dispatchers.Main) { onProgress(100) }
                destFile
            }
        }
}
