/*
 * Prepares a video for upload by re-encoding it to a smaller MP4 in the app cache, or returning
 * the original when compression is unneeded or fails. compress queues work on one background
 * thread, so requests run one at a time in submission order, and posts the CompressResult back on
 * the main thread. compressInternal chooses the path: skip small AVC files, try 720p and then 480p
 * transcoding, else fall back to the original. buildOriginalResult copies a content URI into the
 * cache so callers still receive a file path, and each outcome is logged with before and after
 * sizes.
 */
package com.quadevex.pmtmerchants.utils

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

object VideoCompressUtils {
    /**
     * Single thread, so two compress calls never transcode at the same time.
     */
    private val workerExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * 5 MiB, i.e. 5,242,880 bytes; AVC files below this are returned untouched.
     */
    private const val SKIP_SIZE_BYTES = 5L * 1024 * 1024
    private const val MAX_WIDTH = 1280
    private const val MAX_HEIGHT = 720
    private const val TARGET_VIDEO_BITRATE = 2_000_000
    private const val FALLBACK_MAX_WIDTH = 854
    private const val FALLBACK_MAX_HEIGHT = 480
    private const val FALLBACK_VIDEO_BITRATE = 1_500_000

    fun interface CompressCallback {
        fun onResult(result: CompressResult)
    }

    /**
     * outputPath is a cache file when wasCompressed is true, otherwise the original path or a
     * cache copy; compressionFailed marks fallbacks after an exception or two failed transcodes.
     */
    data class CompressResult(
        val outputPath: String,
        val wasCompressed: Boolean,
        val compressionFailed: Boolean = false
    )

    fun compress(
        context: Context,
        videoPath: String,
        contentUri: String?,
        callback: CompressCallback
    ) {
        /**
         * Only the application context is captured by the background task.
         */
        val appContext = context.applicationContext
        workerExecutor.execute {
            val result = runCatching {
                compressInternal(appContext, videoPath, contentUri)
            }.getOrElse {
                Timber.e(it, "Video compression failed, fallback to original")
                buildOriginalResult(appContext, videoPath, contentUri, true).also { fallback ->
                    val beforeBytes = runCatching { getFileSize(appContext, videoPath, contentUri) }.getOrDefault(0L)
                    logVideoCompressSize(beforeBytes, fallback, "异常，使用原视频")
                }
            }
            mainHandler.post { callback.onResult(result) }
        }
    }

    private fun compressInternal(
        context: Context,
        videoPath: String,
        contentUri: String?
    ): CompressResult {
        // With neither a content URI nor an existing file there is nothing to read; the result
        // carries the given path and is not flagged as failed.
        val sourceUri = resolveSourceUri(context, videoPath, contentUri) ?: return buildOriginalResult(context, videoPath, contentUri)
            .also { logVideoCompressSize(0L, it) }
        val originalSize = getFileSize(context, videoPath, contentUri)

        // A size of 0 (unknown) falls outside 1 until SKIP_SIZE_BYTES, so it is always transcoded;
        // a 3 MB H.264 file is skipped, a 3 MB file in another codec is not.
        if (originalSize in 1 until SKIP_SIZE_BYTES && isAvcVideo(context, sourceUri)) {
            return buildOriginalResult(context, videoPath, contentUri).also {
                logVideoCompressSize(originalSize, it, "跳过压缩")
            }
        }

        var outputFile = createOutputFile(context)
        // First attempt fits within 1280×720 at 2 Mbps; a false return moves on to the 480p
        // settings.
        if (NativeVideoTranscoder.transcode(
                context = context,
                sourceUri = sourceUri,
                outputFile = outputFile,
                maxWidth = MAX_WIDTH,
                maxHeight = MAX_HEIGHT,
                videoBitrate = TARGET_VIDEO_BITRATE
            )
        ) {
            return CompressResult(outputFile.absolutePath, wasCompressed = true).also {
                logVideoCompressSize(originalSize, it)
            }
        }

        // The failed attempt's file is deleted and a fresh one created for the retry.
        outputFile.delete()
        outputFile = createOutputFile(context)
        if (NativeVideoTranscoder.transcode(
                context = context,
                sourceUri = sourceUri,
                outputFile = outputFile,
                maxWidth = FALLBACK_MAX_WIDTH,
                maxHeight = FALLBACK_MAX_HEIGHT,
                videoBitrate = FALLBACK_VIDEO_BITRATE
            )
        ) {
            return CompressResult(outputFile.absolutePath, wasCompressed = true).also {
                logVideoCompressSize(originalSize, it, "成功(480p降级)")
            }
        }

        // Both attempts failed, so the original is returned with compressionFailed set.
        outputFile.delete()
        return buildOriginalResult(context, videoPath, contentUri, compressionFailed = true).also {
            logVideoCompressSize(originalSize, it, "失败，使用原视频")
        }
    }

    private fun resolveSourceUri(context: Context, videoPath: String, contentUri: String?): Uri? {
        return when {
            // A content URI wins over the path, the reverse of buildOriginalResult's order.
            !contentUri.isNullOrEmpty() -> Uri.parse(contentUri)
            videoPath.isNotEmpty() && File(videoPath).exists() -> Uri.fromFile(File(videoPath))
            else -> null
        }
    }

    private fun buildOriginalResult(
        context: Context,
        videoPath: String,
        contentUri: String?,
        compressionFailed: Boolean = false
    ): CompressResult {
        // An existing path is reused as is; otherwise the content URI is copied into the cache.
        if (videoPath.isNotEmpty() && File(videoPath).exists()) {
            return CompressResult(videoPath, wasCompressed = false, compressionFailed = compressionFailed)
        }
        val uri = contentUri?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
        if (uri != null) {
            val copiedPath = copyUriToCache(context, uri)
            if (!copiedPath.isNullOrEmpty()) {
                return CompressResult(copiedPath, wasCompressed = false, compressionFailed = compressionFailed)
            }
        }
        // Last resort returns videoPath even when it is empty or missing.
        return CompressResult(videoPath, wasCompressed = false, compressionFailed = compressionFailed)
    }

    private fun createOutputFile(context: Context): File {
        val dir = File(context.cacheDir, "video_compress").apply { mkdirs() }
        // Names are distinguished only by the millisecond timestamp.
        return File(dir, "compressed_${System.currentTimeMillis()}.mp4")
    }

    private fun getFileSize(context: Context, videoPath: String, contentUri: String?): Long {
        if (videoPath.isNotEmpty()) {
            val file = File(videoPath)
            if (file.exists()) return file.length()
        }
        val uri = contentUri?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: return 0L
        // For content URIs the size comes from the descriptor's statSize; a null descriptor gives
        // 0.
        return context.contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize } ?: 0L
    }

    /** 直接从压缩结果路径取文件大小，不打印日志 */
    private fun getFileSizeByPath(path: String): Long {
        if (path.isEmpty()) return 0L
        val f = File(path)
        return if (f.exists()) f.length() else 0L
    }

    /**
     * 打印视频压缩大小日志：压缩前、压缩后、比例、状态。
     * @param beforeBytes 压缩前文件大小（字节）
     * @param result 压缩结果（含 outputPath，压缩后大小从此路径直接取文件即可）
     * @param status 若不传则自动推导：compressionFailed→"失败，使用原视频"；wasCompressed→"成功"；否则→"跳过压缩"
     */
    private fun logVideoCompressSize(
        beforeBytes: Long,
        result: CompressResult,
        status: String = when {
            result.compressionFailed -> "失败，使用原视频"
            result.wasCompressed -> "成功"
            else -> "跳过压缩"
        }
    ) {
        // The after size is read from outputPath, so skipped or fallback results report the
        // original's size; 10 MB before and 3 MB after gives "30.0%".
        val afterBytes = getFileSizeByPath(result.outputPath)
        val ratio = if (beforeBytes > 0 && afterBytes > 0)
            "%.1f%%".format(afterBytes * 100.0 / beforeBytes)
        else
            "-"
        Timber.i(
            "视频压缩[%s]: 压缩前=%s, 压缩后=%s, 比例=%s, 输出=%s",
            status,
            formatFileSize(beforeBytes),
            formatFileSize(afterBytes),
            ratio,
            result.outputPath
        )
    }

    /** 格式化文件大小为 B/K/M/G，仅此处使用 */
    private fun formatFileSize(bytes: Long): String {
        // Thresholds are binary: 1536 bytes gives "1.5K", 2,097,152 bytes gives "2M".
        if (bytes <= 0) return "0B"
        val kb = 1024.0
        val mb = kb * 1024
        val gb = kb * 1024 * 1024
        return when {
            bytes >= gb -> formatSizeUnit(bytes / gb, "G")
            bytes >= mb -> formatSizeUnit(bytes / mb, "M")
            bytes >= kb -> formatSizeUnit(bytes / kb, "K")
            else -> "${bytes}B"
        }
    }

    private fun formatSizeUnit(value: Double, unit: String): String {
        // Whole values and values of 100 or more drop decimals by truncation: 123.7 K gives
        // "123K", 1.5 K gives "1.5K".
        return if (value >= 100 || value == value.toLong().toDouble()) "${value.toLong()}$unit"
        else "%.1f%s".format(value, unit)
    }

    private fun isAvcVideo(context: Context, uri: Uri): Boolean {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(context, uri, null)
            // Only the first video track decides; a file with no video track counts as non-AVC.
            for (index in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(index)
                val mime = format.getString(MediaFormat.KEY_MIME)
                if (mime?.startsWith("video/") == true) {
                    return mime == MediaFormat.MIMETYPE_VIDEO_AVC
                }
            }
            false
        } catch (exception: Exception) {
            Timber.w(exception, "Unable to detect video codec")
            false
        } finally {
            // A release failure is swallowed so it cannot replace the returned value.
            runCatching { extractor.release() }
        }
    }

    /**
     * Copies the stream into a new cache file; any exception yields null, which
     * buildOriginalResult treats as no copy.
     */
    private fun copyUriToCache(context: Context, uri: Uri): String? {
        return try {
            val outputFile = createOutputFile(context)
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(outputFile).use { output ->
                    input.copyTo(output)
                }
            }
            outputFile.absolutePath
        } catch (e: Exception) {
            Timber.w(e, "Unable to copy video uri to cache")
            null
        }
    }
}
