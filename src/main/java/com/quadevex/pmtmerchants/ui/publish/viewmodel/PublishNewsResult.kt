/*
 * Publishes a news entry using the same media pipeline as the goods publisher. Local files are
 * uploaded one by one, already hosted items are reused by their remote path, and the results are
 * collected as url/cover/duration maps. The maps are serialized to a JSON string and submitted
 * with type "news". The request carries no phone or price and takes an optional medicine_id. Any
 * failed upload stops the whole publish before the content request is made.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel

import com.google.gson.Gson
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.bean.UploadImageResponse
import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * 发布新闻到API
 */
suspend fun NewsPublicViewModel.publishNewsResult(
    mediaList: List<LocalMedia>,
    id: Int,
    name: String,
    visibility: String,
    details: String,
    medicineId: Int?
): Result<Any> {
    // 处理媒体文件
    val processedMedia = mediaList.filter { !it.isAdd }
    // Entries follow the order of the filtered media list; items skipped by continue leave no gap
    // in the array.
    val contentImages = mutableListOf<Map<String, Any>>()

    // 单独上传文件
    for (media in processedMedia) {
        // This is a val, so each branch that reaches the add assigns it once; the branches that
        // cannot produce a URL continue or return instead.
        val url: String
        var cover = ""
        // Stays 0 for images and for a video whose upload response and local item both leave it
        // unset.
        var duration: Long = 0

        if (media.mediaType == MediaType.VIDEO) {
            // 如果localPath不为空，表示需要上传新视频
            if (media.localPath.isNotEmpty()) {
                val file = File(media.localPath)
                val fileSize = file.length()
                // Logged before the existence check, so a missing file shows 0 bytes, for example
                // 0 (0.0 MB).
                Timber.d("上传视频文件大小: $fileSize 字节 (${fileSize / 1024.0 / 1024.0} MB)")
                if (file.exists()) {
                    val requestFile = file.asRequestBody("video/*".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("upload", file.name, requestFile)
                    val ret = userService.uploadImage(body, UploadType.VIDEO.value)
                    val uploadResponse = ret.data as UploadImageResponse?

                    if (!ret.isSuccess || uploadResponse?.url == null) {
                        // Returning here leaves earlier uploads from this loop on the server
                        // without any content referring to them.
                        return Result.failure(Exception("视频上传失败: ${ret.message}"))
                    }
                    // Both values were checked non-null by the condition above, so the assertions
                    // cannot fail.
                    url = uploadResponse!!.url!!
                    cover = uploadResponse.cover ?: ""
                    // Prefers the server-reported duration and falls back to the duration stored
                    // on the local item.
                    duration = uploadResponse.duration ?: media.duration
                } else {
                    // A vanished local file skips the item silently; remotePath is not tried as a
                    // fallback.
                    continue
                }
            } else if (media.remotePath.isNotEmpty()) {
                // 如果localPath为空但remotePath不为空，表示使用已有视频
                url = media.remotePath
                // Reused videos carry their stored duration and an empty cover.
                duration = media.duration
            } else {
                continue
            }
        } else {
            // 图片处理
            // 如果localPath不为空，表示需要上传新图片
            if (media.localPath.isNotEmpty()) {
                val file = File(media.localPath)
                if (file.exists()) {
                    val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("upload", file.name, requestFile)
                    val ret = userService.uploadImage(body, UploadType.IMAGE.value)
                    val uploadResponse = ret.data as UploadImageResponse?

                    if (!ret.isSuccess || uploadResponse?.url == null) {
                        return Result.failure(Exception("图片上传失败: ${ret.message}"))
                    }
                    url = uploadResponse!!.url!!
                } else {
                    continue
                }
            } else if (media.remotePath.isNotEmpty()) {
                // 如果localPath为空但remotePath不为空，表示使用已有图片
                url = media.remotePath
            } else {
                // Items with no local or remote path contribute nothing to the images list.
                continue
            }
        }

        contentImages.add(
            mapOf(
                "url" to url,
                "cover" to cover,
                "duration" to duration
            )
        )
    }

    // 将图片信息转换为JSON字符串
    val contentImagesJson = Gson().toJson(contentImages)

    // 构建请求参数
    val paramsMap = mutableMapOf<String, Any>(
        "id" to id,
        "type" to "news",
        "name" to name,
        "visibility" to visibility,
        "details" to details,
        "images" to contentImagesJson
    )

    // 添加可选参数
    if (medicineId != null) paramsMap["medicine_id"] = medicineId

    // 调用API保存数据
    val result = userService.contentSet(paramsMap)

    // Only the success flag is inspected; any data in the response is dropped and Unit is
    // returned.
    return if (result.isSuccess) {
        Result.success(Unit)
    } else {
        Result.failure(Exception(result.message.toString()))
    }
}
