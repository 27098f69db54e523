/*
 * Submits a company application by turning every required and optional image into a URL, then
 * sending them all in one request map. For each image, a local file is uploaded through
 * viewModel.uploadCompanyAuthImage; only in edit mode can a kept remote URL be used instead. The
 * business license and the trading license are resolved first, then the other certificates and the
 * authorization letters, one item at a time in list order. A failed upload or a missing image ends
 * the call early with Result.failure, and nothing is submitted.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import java.io.File

/**
 * Every field is taken as given at construction, and invoke reads them only once, so one instance
 * describes one submission.
 */
private class ApplyCompanyResult(
    private val licenseLocalFiles: List<File>,
    private val viewModel: UserViewModel,
    private val isEdit: Boolean,
    private val licenseKeepRemoteUrl: String?,
    private val tradingLicLocalFiles: List<File>,
    private val tradingLicKeepRemoteUrl: String?,
    private val otherCertificatesOrdered: List<LocalMedia>,
    private val authLicOrdered: List<LocalMedia>,
    private val username: String,
    private val companyId: Int,
    private val position: String?
) {
    /** 1. 上传资质图片
        2. 单证/授权书：已选凭证为本地 [File]；编辑态可保留已存在的远程链（[LocalMedia.remotePath]）
         */
    suspend operator fun invoke(): Result<Unit> {
        // Only the first element of licenseLocalFiles is uploaded. A new local file wins over a
        // kept remote URL, even in edit mode.
        val licenseUrl = if (licenseLocalFiles.isNotEmpty()) {
            viewModel.uploadCompanyAuthImage(licenseLocalFiles[0], "营业执照").getOrElse {
                return Result.failure(it)
            }
        } else if (isEdit && !licenseKeepRemoteUrl.isNullOrEmpty()) {
            licenseKeepRemoteUrl
        } else {
            // This check runs before any upload, so a missing license fails without any network
            // call.
            return Result.failure(Exception("请上传营业执照"))
        }

        val tradingLicUrl = if (tradingLicLocalFiles.isNotEmpty()) {
            viewModel.uploadCompanyAuthImage(
                tradingLicLocalFiles[0],
                "药品经营/生产许可证"
            ).getOrElse { return Result.failure(it) }
        } else if (isEdit && !tradingLicKeepRemoteUrl.isNullOrEmpty()) {
            tradingLicKeepRemoteUrl
        } else {
            // If this fails, the license image may already have been uploaded; that upload is not
            // undone.
            return Result.failure(Exception("请上传药品经营/生产许可证"))
        }

        // 2. 其他证件上传（顺序上传）
        val certificates = mutableListOf<String>()
        // Items are resolved one after another, so the URL order matches the list order. An item
        // with a local path is always uploaded again, even if it also has a remote path.
        for (certItem in otherCertificatesOrdered) {
            val lp = certItem.localPath
            when {
                !lp.isNullOrEmpty() -> {
                    val url = viewModel.uploadCompanyAuthImage(File(lp), "其他证件").getOrElse {
                        return Result.failure(it)
                    }
                    certificates.add(url)
                }
                isEdit && !certItem.remotePath.isNullOrEmpty() -> {
                    certificates.add(certItem.remotePath!!)
                }
                else -> {
                    // Outside edit mode, any item without a local path fails the whole call,
                    // including items that already have a remote path.
                    return Result.failure(Exception("其他证件数据异常"))
                }
            }
        }

        // 3. 授权书上传（顺序上传）
        val authLicUrls = mutableListOf<String>()
        for (licItem in authLicOrdered) {
            val lp = licItem.localPath
            when {
                !lp.isNullOrEmpty() -> {
                    val url = viewModel.uploadCompanyAuthImage(File(lp), "法人授权书").getOrElse {
                        return Result.failure(it)
                    }
                    authLicUrls.add(url)
                }
                isEdit && !licItem.remotePath.isNullOrEmpty() -> {
                    authLicUrls.add(licItem.remotePath!!)
                }
                else -> {
                    return Result.failure(Exception("法人授权书数据异常"))
                }
            }
        }

        // 4. 构建请求参数并调用接口
        val applyCompanyRequestMap = mutableMapOf<String, Any>(
            "username" to username,
            "settled_id" to companyId,
            "license" to licenseUrl,
            "trading_lic" to tradingLicUrl
        )
        
        // A null position leaves the key out, but an empty string is still sent.
        if(position != null) {
            applyCompanyRequestMap.put("position", position)
        }

        // An empty list leaves the key out. Two URLs a and b are sent as the single string "a,b".
        if (certificates.isNotEmpty()) {
            applyCompanyRequestMap.put("certificates", certificates.joinToString(","))
        }
        
        if (authLicUrls.isNotEmpty()) {
            applyCompanyRequestMap.put("auth_lic", authLicUrls.joinToString(","))
        }

        val response = viewModel.userService.applyCompany(applyCompanyRequestMap)
        return if (response.isSuccess) {
            Result.success(Unit)
        } else {
            // The server message is passed through toString, so a null message becomes the text
            // "null".
            Result.failure(Exception(response.message.toString()))
        }
    }
}
