/*
 * Exposes user-account operations to the UI as a Hilt ViewModel. Each public method launches a
 * coroutine in viewModelScope, calls one or more UserService endpoints, and publishes the outcome
 * to its own MutableLiveData, while failures go to errorMsgLiveData inherited from
 * BasicDataViewModel. Most methods follow one shape: set showLoadingLiveData to true, build a
 * parameter map that skips null optional fields, call the service, write true or the data on
 * success (or an ErrorMsg plus false on failure), then clear loading in finally. settled and
 * applyCompany first upload local images one by one through uploadCompanyAuthImage on the IO
 * dispatcher, join multi-image URLs with commas, and submit only if every upload succeeded.
 * getUserInfo, getSettledCompanyList and searchMedicine hand this ViewModel itself to GetUserInfo,
 * GetSettledCompanyList and the searchMedicine extension.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.publish.bean.MedicineItem
import com.quadevex.pmtmerchants.ui.publish.bean.SettledInfo
import com.quadevex.pmtmerchants.ui.user.bean.SettledCompanyItem
import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.data.model.UserInfo
import com.norvezo.user.data.model.UserResp
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.quadevex.pmtmerchants.ui.user.viewmodel.searchMedicine as loadMedicineSearch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

/**
 * Hilt supplies userService and userManager through the constructor. Both are public vals, so any
 * holder of this ViewModel can reach them directly. The Boolean result LiveData below are set to
 * false on failure by the methods that write them. The object-valued ones (uploaded URLs, WeChat
 * login/bind/unbind, settled info) keep their previous value when a call fails, so their observers
 * must also watch errorMsgLiveData to learn about failures.
 */
@HiltViewModel
class UserViewModel @Inject constructor(
    val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    /**
     * 上传图片
     */
    val uploadImageLiveData = MutableLiveData<String>()
    
    /**
     * 修改用户信息
     */
    val changeInfoLiveData = MutableLiveData<Boolean>()
    
    /**
     * 获取用户信息
     */
    val getUserInfoLiveData = MutableLiveData<UserInfo?>()
    
    /**
     * 上传团队相册图片
     */
    val uploadAlbumLiveData = MutableLiveData<String>()
    
    /**
     * 实名认证
     */
    val applyIdentityLiveData = MutableLiveData<Boolean>()
    
    /**
     * 申请成为药商
     */
    val applyDealerLiveData = MutableLiveData<Boolean>()
    
    /**
     * 申请成为产地商
     */
    val applyProducerLiveData = MutableLiveData<Boolean>()
    
    /**
     * 获取可入驻公司列表
     */
    val settledCompanyListLiveData = MutableLiveData<List<SettledCompanyItem>>()
    
    /**
     * 药企入驻
     */
    val settledLiveData = MutableLiveData<Boolean>()
    
    /**
     * 取消入驻
     */
    val cancelSettledLiveData = MutableLiveData<Boolean>()
    
    /**
     * 取消授权
     */
    val cancelAuthLiveData = MutableLiveData<Boolean>()
    
    /**
     * 药企认证
     */
    val applyCompanyLiveData = MutableLiveData<Boolean>()
    
    /**
     * 注销用户
     */
    val applyDestroyLiveData = MutableLiveData<Boolean>()
    
    /**
     * 入驻详情
     */
    val settledInfoLiveData = MutableLiveData<SettledInfo?>()
    
    /**
     * 注册/登录 微信/openid
     */
    val wechatLoginLiveData = MutableLiveData<UserResp?>()
    
    /**
     * 绑定微信/openid
     */
    val bindWechatLiveData = MutableLiveData<UserResp?>()
    
    /**
     * 解绑微信/openid
     */
    val unbindWechatLiveData = MutableLiveData<UserResp?>()
    
    /**
     * 绑定推荐人
     */
    val bindInviterLiveData = MutableLiveData<Boolean>()
    
    /**
     * 搜索药品
     */
    val medicineSearchLiveData = MutableLiveData<List<MedicineItem>>()
    
    /**
     * 更换主营品种
     */
    val changeMedicineLiveData = MutableLiveData<Boolean>()

    /**
     * 修改密码
     */
    val changePasswordLiveData = MutableLiveData<Boolean>()

    /**
     * 上传单张图片
     */
    fun uploadImage(imageFile: File) {
        // LiveData.value may only be assigned on the main thread. viewModelScope launches on the
        // main dispatcher, which is what makes the direct assignments in this block valid.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                // asRequestBody streams the file when the request is written rather than reading
                // it here. If toMediaTypeOrNull cannot parse the type string it returns null, and
                // the body is then sent without a content type.
                val requestFile = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                // The part uses the field name upload and the file's own name as its filename;
                // uploadImages and uploadCompanyAuthImage build the part the same way.
                val multipartBody = MultipartBody.Part.createFormData("upload", imageFile.name, requestFile)
                
                // UploadType.IMAGE.value is sent as the upload kind. The same endpoint and kind
                // are used for single images, album images and company certificate images.
                val response = userService.uploadImage(multipartBody, UploadType.IMAGE.value)
                
                // A response counts as success only if isSuccess is true and it carries a non-null
                // url. A successful response without a url takes the error branch and shows the
                // server message.
                if (response.isSuccess && response.data?.url != null) {
                    // The double-bang operators depend on the null check in the condition just
                    // above.
                    uploadImageLiveData.value = response.data!!.url!!
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message.toString())
                }
            } catch (e: Exception) {
                // Any exception, such as a network or parsing error, shows a fixed retry message
                // to the user, while the exception details go to Timber only.
                errorMsgLiveData.value = ErrorMsg("", "上传图片失败，请重试")
                Timber.e(e, "Error uploading image")
            } finally {
                // The finally block clears the loading flag on success, on a server error and on
                // an exception alike.
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 获取用户信息
     *
     * @param showLoading 是否显示加载状态
     */
    fun getUserInfo(showLoading: Boolean) {
        // GetUserInfo(...) builds an object, and the trailing () invokes it as a function inside
        // the coroutine, so that invocation may suspend.
        viewModelScope.launch {
            // Loading, errors and the result LiveData are handled by GetUserInfo using this
            // ViewModel.
            GetUserInfo(showLoading, this@UserViewModel)()
        }
    }

    /**
     * 修改用户信息
     */
    fun changeInfo(
        avatar: String? = null,
        nickname: String? = null,
        profile: String? = null,
        album: String? = null,
        employer: String? = null,
        position: String? = null
    ) {
        // Only non-null arguments enter the map, so an omitted field is not sent, while an empty
        // string is sent as an empty value. Example: changeInfo(nickname = "A") sends only
        // {nickname=A}. With every argument null, the map is empty and the request is still made.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val map = mutableMapOf<String, String>()
                
                avatar?.let { map["avatar"] = it }
                nickname?.let { map["nickname"] = it }
                profile?.let { map["profile"] = it }
                album?.let { map["album"] = it }
                employer?.let { map["employer"] = it }
                position?.let { map["position"] = it }
                
                val response = userService.changeInfo(map)
                
                if (response.isSuccess) {
                    changeInfoLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message.toString())
                    // false is posted after the error message so observers can restore their form
                    // state, and not only react to success.
                    changeInfoLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "修改用户信息失败，请重试")
                Timber.e(e, "Error changing user info")
                changeInfoLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 上传多张图片
     */
    fun uploadImages(imageFiles: List<File>, existingRemotePaths: List<String> = emptyList()) {
        // The URLs are uploaded sequentially, and the whole batch is reported through
        // uploadAlbumLiveData as one comma-joined string.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val uploadedUrls = mutableListOf<String>()
                // Existing remote paths come first in their given order, and new uploads are
                // appended after them. Example: existing [a, b] plus one local file that returns
                // u1 gives "a,b,u1".
                uploadedUrls.addAll(existingRemotePaths)
                // 逐个上传本地图片，并收集返回的URL
                for (imageFile in imageFiles) {
                    try {
                        val requestFile = imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                        val multipartBody =
                            MultipartBody.Part.createFormData("upload", imageFile.name, requestFile)

                        val response = userService.uploadImage(multipartBody, UploadType.IMAGE.value)

                        if (response.isSuccess && response.data?.url != null) {
                            uploadedUrls.add(response.data!!.url!!)
                        } else {
                            errorMsgLiveData.value = ErrorMsg("", "上传图片失败: ${response.message}")
                            // Any URLs collected before this failure are discarded, and
                            // uploadAlbumLiveData is not updated. Images that already uploaded
                            // remain on the server.
                            showLoadingLiveData.value = false
                            // return@launch leaves the whole coroutine block, not just the loop;
                            // the outer finally still runs afterwards.
                            return@launch // 中断上传
                        }
                    } catch (e: Exception) {
                        errorMsgLiveData.value = ErrorMsg("", "上传图片失败，请重试")
                        Timber.e(e, "Error uploading image")
                        showLoadingLiveData.value = false
                        return@launch
                    }
                }

                // 将所有 URL 合并为字符串，并更新LiveData
                uploadAlbumLiveData.value = uploadedUrls.joinToString(",")
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "上传图片失败，请重试")
                Timber.e(e, "Error uploading images")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 实名认证
     */
    fun applyIdentity(name: String, number: String) {
        // Runs the identity check with a fixed type of idcard. name and number are sent exactly as
        // given, without local validation.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                // An immutable map is enough here because every key is always present.
                val params = mapOf(
                    "name" to name,
                    "type" to "idcard",  // 使用身份证认证
                    "number" to number
                )
                
                val response = userService.applyIdentity(params)
                
                if (response.isSuccess) {
                    applyIdentityLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message.toString())
                    applyIdentityLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "提交实名认证失败，请重试")
                Timber.e(e, "Error applying identity")
                applyIdentityLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 药商认证
     */
    fun applyDealer(
        username: String,
        name: String,
        typeId: String,
        position: String? = null,
        license: String,
        certificates: String? = null
    ) {
        // The required fields are always sent. position and certificates are added only when
        // non-null, and an empty string passed for either is still sent.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                // mutableMapOf infers MutableMap<String, String> from the pairs. That inferred
                // type is what allows the optional puts below.
                val params = mutableMapOf(
                    "username" to username,
                    "name" to name,
                    "type_id" to typeId,
                    "license" to license
                )
                
                position?.let { params["position"] = it }
                certificates?.let { params["certificates"] = it }
                
                val response = userService.applyDealer(params)
                
                if (response.isSuccess) {
                    applyDealerLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message.toString())
                    applyDealerLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "提交药商认证失败，请重试")
                Timber.e(e, "Error applying dealer")
                applyDealerLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 产地商认证
     */
    fun applyProducer(
        username: String,
        name: String,
        typeId: String,
        position: String? = null,
        license: String,
        certificates: String? = null
    ) {
        // Builds the same parameters as applyDealer but calls a different endpoint and writes
        // applyProducerLiveData, so changing one of the two methods does not affect the other.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val params = mutableMapOf(
                    "username" to username,
                    "name" to name,
                    "type_id" to typeId,
                    "license" to license
                )
                
                // Same optional-field rule as applyDealer: a null argument is left out, and
                // anything else, including an empty string, is sent.
                position?.let { params["position"] = it }
                certificates?.let { params["certificates"] = it }
                
                val response = userService.applyProducer(params)
                
                if (response.isSuccess) {
                    applyProducerLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message.toString())
                    applyProducerLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "提交产地商认证失败，请重试")
                Timber.e(e, "Error applying producer")
                applyProducerLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 获取可入驻的公司列表
     */
    fun getSettledCompanyList(keyword: String) {
        // The same build-then-invoke pattern as getUserInfo. An empty keyword is not checked here
        // and is passed through as is.
        viewModelScope.launch {
            // The keyword is passed through unchanged to GetSettledCompanyList.
            GetSettledCompanyList(keyword, this@UserViewModel)()
        }
    }

    /**
     * 药企入驻
     */
    fun settled(
        name: String,
        shortName: String,
        profile: String,
        address: String,
        logoLocalFiles: List<File> = emptyList(),
        logoRemoteUrl: String? = null,
        albumLocalFiles: List<File> = emptyList(),
        albumRemoteUrls: List<String> = emptyList(),
        certificatesLocalFiles: List<File> = emptyList(),
        certificatesRemoteUrls: List<String> = emptyList()
    ) {
        // Uploads the logo, album and certificate images, then submits the settlement form. The
        // first failed step aborts the whole process, and nothing is submitted.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                // Uploads and the submit call run on Dispatchers.IO. The block returns a Result
                // instead of touching LiveData, because setting LiveData.value from a background
                // thread throws. The fold below runs back on the main thread.
                val result = withContext(Dispatchers.IO) {
                    // 有本地logo时上传，否则沿用远程地址
                    val logoEffective = if (logoLocalFiles.isNotEmpty()) {
                        // Only the first local logo file is uploaded, and any further files are
                        // ignored. With no local file, the remote URL is reused, or an empty
                        // string if it is null.
                        uploadCompanyAuthImage(logoLocalFiles.first(), "药企logo")
                    } else {
                        Result.success(logoRemoteUrl.orEmpty())
                    }
                    // A failed Result always holds an exception, so the fallback Exception here is
                    // a type-level default. Returning early skips the album and certificate
                    // uploads entirely.
                    if (logoEffective.isFailure) {
                        return@withContext Result.failure(
                            logoEffective.exceptionOrNull() ?: Exception("药企logo 处理失败")
                        )
                    }

                    // Kept remote album URLs come first, then newly uploaded ones in file order.
                    // Example: remote [r1] plus local [f1, f2] gives "r1,u1,u2".
                    val albumUrls = albumRemoteUrls.toMutableList()
                    for (file in albumLocalFiles) {
                        val uploaded = uploadCompanyAuthImage(file, "团队相册")
                        if (uploaded.isFailure) {
                            return@withContext Result.failure(
                                uploaded.exceptionOrNull() ?: Exception("团队相册 处理失败")
                            )
                        }
                        // The failure case has already returned, so getOrNull here is the uploaded
                        // URL.
                        albumUrls.add(uploaded.getOrNull().orEmpty())
                    }

                    // Certificates are built the same way as the album: remote URLs first, then
                    // uploads, and the first failed upload aborts the submission.
                    val certificatesUrls = certificatesRemoteUrls.toMutableList()
                    for (file in certificatesLocalFiles) {
                        val uploaded = uploadCompanyAuthImage(file, "营业执照")
                        if (uploaded.isFailure) {
                            return@withContext Result.failure(
                                uploaded.exceptionOrNull() ?: Exception("营业执照 处理失败")
                            )
                        }
                        certificatesUrls.add(uploaded.getOrNull().orEmpty())
                    }

                    // Empty album or certificate lists become empty strings. company_logo is an
                    // empty string when no logo was given in either form.
                    val params = mapOf(
                        "company_name" to name,
                        "company_short" to shortName,
                        "company_logo" to (logoEffective.getOrNull() ?: ""),
                        "team_album" to albumUrls.joinToString(","),
                        "profile" to profile,
                        "qualification" to certificatesUrls.joinToString(","),
                        "address" to address
                    )

                    // An exception thrown by the service call propagates out of withContext into
                    // the outer catch, rather than becoming a Result.failure.
                    val response = userService.settled(params)
                    if (response.isSuccess) {
                        Result.success(Unit)
                    } else {
                        // The server message is preferred; the fixed text is used only when the
                        // message is null.
                        Result.failure(Exception(response.message ?: "提交药企入驻失败"))
                    }
                }

                // Runs on the main thread after withContext returns. A failure shows the
                // exception's message, which for upload failures includes the image label.
                result.fold(
                    onSuccess = {
                        settledLiveData.value = true
                    },
                    onFailure = { ex ->
                        errorMsgLiveData.value = ErrorMsg("", ex.message ?: "提交药企入驻失败，请重试")
                        settledLiveData.value = false
                    }
                )
            } catch (e: Exception) {
                // This catch is reached by exceptions from any upload or from the submit call,
                // because uploadCompanyAuthImage does not catch exceptions itself.
                errorMsgLiveData.value = ErrorMsg("", "提交药企入驻失败，请重试")
                Timber.e(e, "Error submitting settled")
                settledLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 上传单张图片，成功时返回图片URL
     *
     * @param errLabel 失败信息中使用的图片名称
     */
    suspend fun uploadCompanyAuthImage(file: File, errLabel: String): Result<String> {
        // Returns a Result instead of throwing for a missing file or a rejected upload. Exceptions
        // from the service call still propagate to the caller. It touches no LiveData, so it can
        // run on the IO dispatcher. The existence check runs before the body is built, because
        // asRequestBody would only fail later, when the request is written.
        if (!file.exists()) {
            // errLabel prefixes the message, so the caller's fold can show which image failed
            // without extra mapping.
            return Result.failure(Exception("${errLabel}文件不存在"))
        }
        val body = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("upload", file.name, body)
        val response = userService.uploadImage(part, UploadType.IMAGE.value)
        // Same success rule as uploadImage: isSuccess must be true and a url must be present.
        if (response.isSuccess && response.data?.url != null) {
            return Result.success(response.data!!.url!!)
        }
        return Result.failure(Exception("${errLabel}上传失败: ${response.message}"))
    }

    /**
     * 药企认证
     */
    fun applyCompany(
        username: String,
        companyId: Int,
        position: String? = null,
        isEdit: Boolean = false,
        licenseLocalFiles: List<File> = emptyList(),
        licenseKeepRemoteUrl: String? = null,
        tradingLicLocalFiles: List<File> = emptyList(),
        tradingLicKeepRemoteUrl: String? = null,
        otherCertificatesOrdered: List<LocalMedia> = emptyList(),
        authLicOrdered: List<LocalMedia> = emptyList()
    ) {
        // Resolves four groups of certificate images into URL strings, then submits the company
        // application. Any failed upload stops the flow before submission.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val result = withContext(Dispatchers.IO) {
                    // 按顺序处理图片：远程图片直接使用地址，本地图片上传后收集URL
                    suspend fun uploadAll(
                        medias: List<LocalMedia>,
                        errLabel: String
                    ): Result<String> {
                        // Keeps the order of medias. An entry with an empty localPath reuses its
                        // remotePath, and any other entry is uploaded. Example: [remote r1, local
                        // p1, remote r2] gives "r1,u1,r2", and an empty list gives "". The first
                        // failed upload is returned unchanged, and the later entries are not
                        // processed.
                        val urls = mutableListOf<String>()
                        for (m in medias) {
                            // An empty localPath is the only signal for keeping the remote image.
                            // An entry with a non-empty localPath is always uploaded, even if it
                            // also has a remotePath.
                            if (m.localPath.isEmpty()) {
                                urls.add(m.remotePath)
                                continue
                            }
                            val uploaded = uploadCompanyAuthImage(File(m.localPath), errLabel)
                            if (uploaded.isFailure) {
                                return uploaded
                            }
                            urls.add(uploaded.getOrNull().orEmpty())
                        }
                        return Result.success(urls.joinToString(","))
                    }

                    // Priority order: a new local file (only the first one is used), then in edit
                    // mode the kept remote URL (empty if null), otherwise an empty string.
                    // Example: isEdit false, no local file, kept URL x gives "", so the kept URL
                    // is ignored when creating.
                    val licenseResult = when {
                        licenseLocalFiles.isNotEmpty() -> uploadCompanyAuthImage(licenseLocalFiles.first(), "营业执照")
                        isEdit -> Result.success(licenseKeepRemoteUrl.orEmpty())
                        else -> Result.success("")
                    }
                    if (licenseResult.isFailure) {
                        return@withContext Result.failure(
                            licenseResult.exceptionOrNull() ?: Exception("营业执照 处理失败")
                        )
                    }

                    // Same three-way choice as the business licence, applied to the trading
                    // licence inputs.
                    val tradingLicResult = when {
                        tradingLicLocalFiles.isNotEmpty() -> uploadCompanyAuthImage(tradingLicLocalFiles.first(), "医药许可证")
                        isEdit -> Result.success(tradingLicKeepRemoteUrl.orEmpty())
                        else -> Result.success("")
                    }
                    if (tradingLicResult.isFailure) {
                        return@withContext Result.failure(
                            tradingLicResult.exceptionOrNull() ?: Exception("医药许可证 处理失败")
                        )
                    }

                    // Other certificates and authorisation letters take mixed lists whose order is
                    // kept in the joined string. The licence fields use separate local and
                    // kept-URL parameters instead.
                    val certificatesResult = uploadAll(otherCertificatesOrdered, "其他证书")
                    if (certificatesResult.isFailure) {
                        return@withContext Result.failure(
                            certificatesResult.exceptionOrNull() ?: Exception("其他证书 处理失败")
                        )
                    }

                    val authLicResult = uploadAll(authLicOrdered, "授权书")
                    if (authLicResult.isFailure) {
                        return@withContext Result.failure(
                            authLicResult.exceptionOrNull() ?: Exception("授权书 处理失败")
                        )
                    }

                    // Unlike the other methods, position is put into the map even when it is null,
                    // and company_id stays an Int. That is why the map's inferred type is
                    // Map<String, Any?>.
                    val params = mapOf(
                        "username" to username,
                        "company_id" to companyId,
                        "position" to position,
                        "license" to (licenseResult.getOrNull() ?: ""),
                        "trading_lic" to (tradingLicResult.getOrNull() ?: ""),
                        "certificates" to (certificatesResult.getOrNull() ?: ""),
                        "auth_lic" to (authLicResult.getOrNull() ?: "")
                    )
                    // The unchecked cast changes only the static type. Because of generic erasure,
                    // no element check happens at runtime, and a null position stays in the map.
                    @Suppress("UNCHECKED_CAST")
                    val response = userService.applyCompany(params as Map<String, Any>)
                    // The server message is preferred, with a fixed text only when the message is
                    // null.
                    if (response.isSuccess) Result.success(Unit)
                    else Result.failure(Exception(response.message ?: "提交药企认证失败"))
                }

                // Runs on the main thread after the IO block returns, and writes the LiveData
                // there.
                result.fold(
                    onSuccess = { applyCompanyLiveData.value = true },
                    onFailure = { ex ->
                        errorMsgLiveData.value = ErrorMsg("", ex.message ?: "提交药企认证失败，请重试")
                        applyCompanyLiveData.value = false
                    }
                )
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "提交药企认证失败，请重试")
                Timber.e(e, "Error applying company")
                applyCompanyLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 修改密码
     * <p>
     * 说明：需要用户输入旧密码和新密码进行修改
     * </p>
     *
     * @param oldPassword 旧密码
     * @param password 新密码
     * @param passwordConfirm 确认新密码
     */
    fun changePassword(
        oldPassword: String,
        password: String,
        passwordConfirm: String
    ) {
        // The three values go to the server as entered. This method does not compare password with
        // passwordConfirm.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val params = mapOf(
                    "old_password" to oldPassword,
                    "password" to password,
                    "password_confirm" to passwordConfirm
                )

                val response = userService.changePassword(params)

                if (response.isSuccess) {
                    changePasswordLiveData.value = true
                } else {
                    // Unlike changeInfo, a null server message falls back to a fixed text here.
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "修改密码失败")
                    changePasswordLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "修改密码失败，请重试")
                Timber.e(e, "Error changing password")
                changePasswordLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Clears the stored user synchronously through UserManager. It makes no network call and
     * updates no LiveData.
     */
    fun logoutUser() {
        userManager.clearUser()
    }

    /**
     * 注册/登录 微信/openid
     */
    fun wechatLogin(code: String) {
        // The code is sent as the only parameter. Success also requires non-null data. On failure,
        // wechatLoginLiveData keeps its previous value, and only errorMsgLiveData changes.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val params = mutableMapOf(
                    "code" to code
                )
                
                val response = userService.wechatLogin(params)
                
                if (response.isSuccess && response.data != null) {
                    wechatLoginLiveData.value = response.data
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "微信登录失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "微信登录失败，请重试")
                Timber.e(e, "Error wechat login")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 绑定微信/openid
     */
    fun bindWechat(code: String) {
        // Same flow as wechatLogin, but calls the bind endpoint and writes the returned UserResp
        // to bindWechatLiveData.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val params = mutableMapOf(
                    "code" to code
                )
                
                val response = userService.bindWechat(params)
                
                if (response.isSuccess && response.data != null) {
                    bindWechatLiveData.value = response.data
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "绑定微信失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "绑定微信失败，请重试")
                Timber.e(e, "Error bind wechat")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 解绑微信/openid
     */
    fun unbindWechat() {
        // Sends no parameters. It needs non-null data to update unbindWechatLiveData, so a success
        // response without data is reported as an error.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val response = userService.unbindWechat()
                
                if (response.isSuccess && response.data != null) {
                    unbindWechatLiveData.value = response.data
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "解绑微信失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "解绑微信失败，请重试")
                Timber.e(e, "Error unbind wechat")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 绑定推荐人
     */
    fun bindInviter(inviterCode: String) {
        // The inviter code is sent unchanged. The result is Boolean, so failures post false as
        // well as an error message.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val params = mapOf(
                    "inviter_code" to inviterCode
                )
                
                val response = userService.bindInviter(params)
                
                if (response.isSuccess) {
                    bindInviterLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "绑定推荐人失败")
                    bindInviterLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "绑定推荐人失败，请重试")
                Timber.e(e, "Error bind inviter")
                bindInviterLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 取消入驻
     */
    fun cancelSettled() {
        // Sends no parameters; success and failure both resolve cancelSettledLiveData.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val response = userService.cancelSettled()
                
                if (response.isSuccess) {
                    cancelSettledLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    cancelSettledLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error cancelSettled")
                cancelSettledLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 取消授权
     *
     * @param type 取消类型
     */
    fun cancelAuth(type: String) {
        // type is forwarded unchanged. Any checking of its value happens on the server side, not
        // here.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf(
                    "type" to type
                )
                val response = userService.cancelAuth(params)
                
                if (response.isSuccess) {
                    cancelAuthLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    cancelAuthLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error cancelAuth")
                cancelAuthLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 注销用户
     */
    fun applyDestroy() {
        // Requests account deletion. This method does not call logoutUser, so local user data is
        // left in place whatever the result.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val response = userService.applyDestroy()
                
                if (response.isSuccess) {
                    applyDestroyLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "注销用户失败")
                    applyDestroyLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "注销用户失败，请重试")
                Timber.e(e, "Error applying destroy")
                applyDestroyLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 获取入驻详情
     * <p>
     * 根据入驻ID获取对应的药企入驻详情
     * </p>
     * 
     * @param settledId 入驻ID
     */
    fun getSettledInfo(settledId: Int) {
        // settledId goes into the map as an Int. A failure or a response without data leaves
        // settledInfoLiveData unchanged.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val params = mapOf(
                    "settled_id" to settledId
                )
                
                val response = userService.settledInfo(params)
                
                if (response.isSuccess && response.data != null) {
                    settledInfoLiveData.value = response.data
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取药企详情失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取药企详情失败，请重试")
                Timber.e(e, "Error getting settled info")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
    
    /**
     * 搜索药品
     */
    fun searchMedicine(keyword: String) {
        // The import alias is required here. Kotlin resolves a member before an extension, so an
        // unqualified searchMedicine(keyword) call inside this class would call this method again
        // rather than the top-level extension.
        viewModelScope.launch {
            // The keyword is passed through unchanged to the searchMedicine extension.
            this@UserViewModel.loadMedicineSearch(keyword)
        }
    }
    
    /**
     * 更换主营品种
     * <p>
     * 用户更换主营品种
     * </p>
     * 
     * @param medicineIds 主营品种IDs
     */
    fun changeMedicine(medicineIds: String) {
        // medicineIds is a single prepared string. Its format is defined by the caller and is not
        // checked or split here.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                
                val params = mapOf(
                    "medicine_ids" to medicineIds
                )
                
                val response = userService.changeMedicine(params)
                
                if (response.isSuccess) {
                    changeMedicineLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "修改主营品种失败")
                    changeMedicineLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "修改主营品种失败，请重试")
                Timber.e(e, "Error changing medicine")
                changeMedicineLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

}
