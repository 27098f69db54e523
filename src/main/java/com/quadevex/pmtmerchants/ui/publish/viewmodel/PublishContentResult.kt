/*
 * Uploads each local image or video one at a time, turns every result into a url/cover/duration
 * entry, and saves the post with these entries as one JSON string through contentSet. Items
 * flagged isAdd are skipped and local files that no longer exist are dropped without error. Items
 * that only have a remotePath are reused without uploading. The first failed upload returns a
 * failure before contentSet is called, so nothing is saved. A saved post yields Unit, and a
 * rejected save yields the server message.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel

import com.google.gson.Gson
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * 发布内容
 */
suspend fun NewsPublicViewModel.publishContentResult(
    mediaList: List<LocalMedia>,
    id: Int,
    type:  String,
    name: String,
    visibility:  String,
    details: String,
): Result<Any> {

    // 构建媒体元数据列表
    val mediaDataList = mutableListOf<Map<String, Any?>>()

    // 上传每个媒体文件并收集URL
    for (media in mediaList) {
        // Entries where isAdd is true are never sent.
        if (media.isAdd) {
            continue
        }
        
        // 处理视频
        if (media.mediaType == MediaType.VIDEO) {
            // A non-empty localPath takes precedence over remotePath, and an item with both empty
            // adds no entry.
            if (media.localPath.isNotEmpty()) {
                // 上传本地视频
                val file = File(media.localPath)
                // File.length returns 0 for a missing file, so the size is logged before the
                // existence check; 5242880 bytes logs as 5.0 MB.
                val fileSize = file.length()
                Timber.d("上传视频文件大小: $fileSize 字节 (${fileSize / 1024.0 / 1024.0} MB)")

                if (!file.exists()) {
                    continue
                }

                // 不压缩，直接上传视频文件
                val requestFile = file.asRequestBody("video/*".toMediaTypeOrNull())
                // The part is named upload and keeps the local file name; the second argument to
                // uploadImage selects the video upload type.
                val body = MultipartBody.Part.createFormData("upload", file.name, requestFile)
                
                val response = userService.uploadImage(body, UploadType.VIDEO.value)
                
                if (response.isSuccess() && response.data?.url != null) {
                    // The server's cover and duration are preferred; a missing cover becomes an
                    // empty string and a missing duration falls back to the local one.
                    mediaDataList.add(
                        mapOf(
                            "url" to response.data!!.url!!,
                            "cover" to (response.data?.cover ?: ""),
                            "duration" to (response.data?.duration ?: media.duration)
                        )
                    )
                } else {
                    val errorMsg = response.message
                    // Returning here ends the loop, so later items are not uploaded and the post
                    // is not saved.
                    return Result.failure(Exception("视频上传失败: ${errorMsg}"))
                }
            } else if (media.remotePath.isNotEmpty()) {
                // 视频已是远程URL，重新加入post
                mediaDataList.add(
                    mapOf(
                        "url" to media.remotePath,
                        "cover" to "",
                        "duration" to media.duration
                    )
                )
            }
        } else {
            // 处理图片
            if (media.localPath.isNotEmpty()) {
                // 上传本地图片
                val file = File(media.localPath)

                // A missing image file is dropped silently, like a missing video.
                if (!file.exists()) {
                    continue
                }

                val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                val body = MultipartBody.Part.createFormData("upload", file.name, requestFile)
                
                // Uses the same upload call as videos; only the UploadType value differs.
                val response = userService.uploadImage(body, UploadType.IMAGE.value)
                
                if (response.isSuccess() && response.data?.url != null) {
                    // Images get an empty cover and zero duration so that every entry carries the
                    // same three keys.
                    mediaDataList.add(
                        mapOf(
                            "url" to response.data!!.url!!,
                            "cover" to "",
                            "duration" to 0L // 图片没有时长
                        )
                    )
                } else {
                    val errorMsg =response.message
                    return Result.failure(Exception("图片上传失败: ${errorMsg}"))
                }
            } else if (media.remotePath.isNotEmpty()) {
                // 图片已是远程URL，重新加入post
                mediaDataList.add(
                    mapOf(
                        "url" to media.remotePath,
                        "cover" to "",
                        "duration" to 0L
                    )
                )
            }
        }
    }

    val gson = Gson()
    // The whole list becomes one string for the images field, for example
    // [{"url":"...","cover":"","duration":0}].
    val jsonString = gson.toJson(mediaDataList)
    val params = mutableMapOf<String, Any>(
        "id" to id,
        "type" to type,
        "name" to name,
        "visibility" to visibility,
        "details" to details,
        "images" to jsonString,
    )
    
    // This call is reached only when no upload returned a failure.
    val response = userService.contentSet(params)
    
    return if (response.isSuccess()) {
        Result.success(Unit)
    } else {
        val errorMsg = response.message
        // If message is null, toString turns it into the text null as the error message.
        Result.failure(Exception(errorMsg.toString()))
    }
}
