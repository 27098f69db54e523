/*
 * Uploads a merchant's logo, album and certificate images, then submits the settlement form with
 * the resulting URLs. Images that are already hosted keep their remote URLs. Each local file is
 * sent to uploadImage as a multipart "upload" part, and the returned URL is collected. Any failed
 * upload returns a failure at once, so settled is called only after every existing local file has
 * uploaded.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import com.quadevex.pmtmerchants.utils.TextParseUtil

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun UserViewModel.settledResult(
    logoLocalFiles: List<File>,
    logoRemoteUrl: String?,
    albumRemoteUrls: List<String>,
    albumLocalFiles: List<File>,
    certificatesRemoteUrls: List<String>,
    certificatesLocalFiles: List<File>,
    name: String,
    shortName: String,
    profile: String,
    address: String
): Result<Unit> {
    var logo: String = ""
    // The logo is chosen in this order: the first local file, then logoRemoteUrl, then the company
    // logo from the base config. If none of these applies, an empty string is sent.
    if (logoLocalFiles.isEmpty()) {
        if (!logoRemoteUrl.isNullOrEmpty()) {
            logo = logoRemoteUrl
        } else {
            if (userManager.getBaseConfig()?.companyLogo?.isNotEmpty() == true)
                logo = TextParseUtil.getImageUrl(userManager.getBaseConfig()?.companyLogo ?: "")
        }
    } else {
        // Only the first local logo file is used, and any further entries are ignored. A missing
        // file fails the whole call.
        val logoFile = logoLocalFiles[0]
        if (!logoFile.exists()) {
            return Result.failure(Exception("LOGO文件不存在"))
        }
        val requestFile = logoFile.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("upload", logoFile.name, requestFile)
        val response = userService.uploadImage(part, UploadType.IMAGE.value)
        if (response.isSuccess() && response.data?.url != null) {
            logo = response.data?.url ?: ""
        } else {
            return Result.failure(Exception("LOGO上传失败: ${response.message}"))
        }
    }

    // 上传企业相册
    val albumUrls = mutableListOf<String>()
    // 添加远程URL（无需上传）
    albumUrls.addAll(albumRemoteUrls)
    // 处理本地文件
    albumLocalFiles.forEach { imageFile ->
        if (imageFile.exists()) {
            // A local album file that does not exist is skipped silently rather than failing the
            // call. Remote URLs come first in albumUrls, followed by the uploaded ones.
            val requestFile = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("upload", imageFile.name, requestFile)
            val response = userService.uploadImage(part, UploadType.IMAGE.value)
            if (response.isSuccess() && response.data?.url != null) {
                albumUrls.add(response.data?.url ?: "")
            } else {
                // Because forEach is inline, this return exits settledResult itself, so the
                // remaining files are not uploaded and the form is not submitted.
                return Result.failure(Exception("企业相册上传失败: ${response.message}"))
            }
        }
    }
    // 上传荣誉证书
    val certificatesUrls = mutableListOf<String>()
    // 添加远程URL（无需上传）
    certificatesUrls.addAll(certificatesRemoteUrls)
    // 处理本地文件
    certificatesLocalFiles.forEach { imageFile ->
        if (imageFile.exists()) {
            // Certificates follow the same rule as the album: missing local files are skipped, and
            // any failed upload stops the whole call.
            val requestFile = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
            val part = MultipartBody.Part.createFormData("upload", imageFile.name, requestFile)
            val response = userService.uploadImage(part, UploadType.IMAGE.value)
            if (response.isSuccess() && response.data?.url != null) {
                certificatesUrls.add(response.data?.url ?: "")
            } else {
                return Result.failure(Exception("荣誉证书上传失败: ${response.message}"))
            }
        }
    }

    // 提交全部数据
    val params = mutableMapOf<String, Any>(
        "name" to name,
        "short_name" to shortName,
        "profile" to profile,
        "address" to address,
        "logo" to logo
    )
    // Lists are sent as comma-joined strings, so ["a", "b"] becomes "a,b". The key is omitted when
    // the list is empty.
    if (albumUrls.isNotEmpty()) {
        params["album"] = albumUrls.joinToString(",")
    }
    if (certificatesUrls.isNotEmpty()) {
        params["certificates"] = certificatesUrls.joinToString(",")
    }
    val response = userService.settled(params)
    if (response.isSuccess()) {
        return Result.success(Unit)
    } else {
        // The service message becomes the error text; a null message yields the text "null".
        return Result.failure(Exception(response.message.toString()))
    }
}
