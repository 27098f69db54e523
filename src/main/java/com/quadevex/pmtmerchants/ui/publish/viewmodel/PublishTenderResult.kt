/*
 * Uploads each local photo or video of a tender post through userService.uploadImage, one at a
 * time, and merges the returned URLs with already-remote items into a list of url/cover/duration
 * maps. That list goes to userService.contentSet as a Gson JSON string, together with the text
 * fields. The result is a success only when every upload and the final submit succeed. The first
 * failed upload returns a failure before contentSet is called.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel

import com.google.gson.Gson
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Uploads run one after another in the caller's coroutine. Exceptions thrown by the service calls
 * are not caught here, so they reach the caller instead of becoming a Result.failure.
 */
internal suspend fun publishTenderResult(
    mediaList: List<LocalMedia>,
    userService: UserService,
    id: Int,
    name: String,
    visibility: String,
    details: String,
    contact: String,
    phone: String,
    quoteStatus: String
): Result<Unit> {
    val mediaItems = mutableListOf<Map<String, Any>>()
    for (media in mediaList) {
        // Entries flagged isAdd are skipped and never appear in the payload.
        if (media.isAdd) continue
        if (media.mediaType == MediaType.VIDEO) {
            // A non-empty localPath wins over remotePath. If that local file does not exist, the
            // item is dropped and remotePath is not consulted.
            if (media.localPath.isNotEmpty()) {
                val file = File(media.localPath)
                val fileSize = file.length()
                // Used only for the log line, e.g. 5242880 bytes is 5.0 MB. It is computed before
                // the exists check, so a missing file logs 0 bytes.
                val fileSizeMB = fileSize / (1024.0 * 1024.0)
                Timber.d("上传视频文件大小: $fileSize 字节 (${fileSizeMB} MB)")

                if (file.exists()) {
                    val requestFile = file.asRequestBody("video/*".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("upload", file.name, requestFile)
                    val uploadResponse = userService.uploadImage(body, UploadType.VIDEO.value)

                    val uploadResult = uploadResponse.data
                    val uploadUrl = uploadResult?.url
                    // A failed flag, missing data or missing url ends the whole publish. Items
                    // uploaded earlier in this loop have already been sent to the server.
                    if (!uploadResponse.isSuccess || uploadResult == null || uploadUrl == null) {
                        return Result.failure(Exception("视频上传失败: ${uploadResponse.message}"))
                    }

                    mediaItems.add(
                        mapOf(
                            "url" to uploadUrl,
                            "cover" to (uploadResult.cover ?: ""),
                            "duration" to (uploadResult.duration ?: media.duration)
                        )
                    )
                }
            } else if (media.remotePath.isNotEmpty()) {
                // An already-hosted video is reused without uploading, with an empty cover.
                mediaItems.add(mapOf("url" to media.remotePath, "cover" to "", "duration" to media.duration))
            }
        } else {
            if (media.localPath.isNotEmpty()) {
                val file = File(media.localPath)
                if (file.exists()) {
                    val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("upload", file.name, requestFile)
                    val uploadResponse = userService.uploadImage(body, UploadType.IMAGE.value)

                    val uploadResult = uploadResponse.data
                    val uploadUrl = uploadResult?.url
                    if (!uploadResponse.isSuccess || uploadResult == null || uploadUrl == null) {
                        return Result.failure(Exception("图片上传失败: ${uploadResponse.message}"))
                    }

                    // Images get an empty cover and duration 0L, so every map carries the same
                    // three keys.
                    mediaItems.add(
                        mapOf(
                            "url" to uploadUrl,
                            "cover" to "",
                            "duration" to 0L
                        )
                    )
                }
            } else if (media.remotePath.isNotEmpty()) {
                mediaItems.add(mapOf("url" to media.remotePath, "cover" to "", "duration" to 0L))
            }
        }
    }

    val gson = Gson()
    // The media list is sent as one JSON string, e.g. [{"url":"…","cover":"","duration":0}], not
    // as nested parameters.
    val mediaJson = gson.toJson(mediaItems)

    val params: MutableMap<String, Any> = mutableMapOf(
        "id" to id,
        "type" to "tender",
        "name" to name,
        "visibility" to visibility,
        "details" to details,
        "contact" to contact,
        "phone" to phone,
        "quote_status" to quoteStatus,
        "images" to mediaJson
    )

    val response = userService.contentSet(params)

    return if (response.isSuccess) {
        Result.success(Unit)
    } else {
        // The server message becomes the exception text. A null message produces the string
        // "null".
        Result.failure(Exception(response.message.toString()))
    }
}
