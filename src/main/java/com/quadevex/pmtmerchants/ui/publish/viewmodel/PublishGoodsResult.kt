/*
 * Publishes a goods entry in several steps. Each media item except the add placeholder is either
 * uploaded from its local file or reused by its remote URL, then recorded as a url/cover/duration
 * map. The maps are serialized into one JSON string and sent with the text fields through
 * userService.contentSet. Uploads run one after another in list order. The first failed upload
 * returns a failure before contentSet is called, so files uploaded earlier in the loop are left
 * unreferenced.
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
 * 发布商品到API
 */
suspend fun NewsPublicViewModel.publishGoodsResult(
    mediaList: List<LocalMedia>,
    id: Int,
    name: String,
    visibility: String,
    details: String,
    phone: String,
    price: String,
    cityCode: Int? = null
): Result<Any> {
    // 处理媒体文件
    val processedMedia = mediaList.filter { !it.isAdd }
    // Keeps the order of mediaList, minus skipped items, and that order becomes the order of the
    // images JSON array.
    val contentImages = mutableListOf<Map<String, Any>>()

    // 单独上传文件
    for (media in processedMedia) {
        // Every path that reaches the add below assigns this exactly once; every other path leaves
        // the iteration through continue or return.
        val url: String
        // Images never set cover or duration, so they are sent as an empty string and 0.
        var cover = ""
        var duration: Long = 0

        if (media.mediaType == MediaType.VIDEO) {
            // 如果localPath不为空，表示需要上传新视频
            if (media.localPath.isNotEmpty()) {
                val file = File(media.localPath)
                // File.length() returns 0 for a missing file, so this line logs even when the file
                // is gone; for example, 5242880 bytes is logged as 5.0 MB.
                val fileSize = file.length()
                Timber.d("上传视频文件大小: $fileSize 字节 (${fileSize / 1024.0 / 1024.0} MB)")
                if (file.exists()) {
                    val requestFile = file.asRequestBody("video/*".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("upload", file.name, requestFile)
                    // Videos and images use the same upload call and are told apart only by the
                    // type value passed with the part.
                    val ret = userService.uploadImage(body, UploadType.VIDEO.value)
                    val uploadResponse = ret.data as UploadImageResponse?

                    if (!ret.isSuccess || uploadResponse?.url == null) {
                        return Result.failure(Exception("视频上传失败: ${ret.message}"))
                    }
                    // The guard above has already rejected a null response or null url, so these
                    // assertions cannot throw here.
                    url = uploadResponse!!.url!!
                    cover = uploadResponse.cover ?: ""
                    // Falls back to the locally known duration when the server reports none.
                    duration = uploadResponse.duration ?: media.duration
                } else {
                    // A local path whose file no longer exists drops the item without error, even
                    // if remotePath is also set, because the else-if never checks it.
                    continue
                }
            } else if (media.remotePath.isNotEmpty()) {
                // 如果localPath为空但remotePath不为空，表示使用已有视频
                url = media.remotePath
                // A video that is already hosted keeps its known duration but gets no cover.
                duration = media.duration
            } else {
                // With neither path set, the item is left out of the request.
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
        "type" to "goods",
        "name" to name,
        "visibility" to visibility,
        "details" to details,
        "phone" to phone,
        "price" to price,
        "images" to contentImagesJson
    )

    // 添加可选参数
    if (cityCode != null) paramsMap["city_code"] = cityCode

    // 调用API保存数据
    val result = userService.contentSet(paramsMap)

    // The contentSet response body is discarded; success carries only Unit.
    return if (result.isSuccess) {
        Result.success(Unit)
    } else {
        // toString() turns a null message into the text "null" rather than throwing.
        Result.failure(Exception(result.message.toString()))
    }
}
