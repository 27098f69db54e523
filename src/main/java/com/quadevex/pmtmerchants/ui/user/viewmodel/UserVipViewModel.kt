/*
 * Loads the user's profile, VIP packages and VIP benefits from UserService and publishes each
 * result to its own MutableLiveData for the screen to observe. It also creates VIP orders and pays
 * them, optionally after uploading proof images. Every call runs in viewModelScope and follows one
 * pattern: call the service, publish data only when isSuccess() holds and data is non-null, and
 * otherwise post an ErrorMsg. Exceptions are logged with Timber and become a fixed retry message.
 * Order creation and payment return separate results, so the caller passes the created order's id
 * into a pay method.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import com.quadevex.pmtmerchants.ui.user.bean.VipBenefitItem
import com.quadevex.pmtmerchants.ui.user.bean.VipBenefitListResponse
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderAddResponse
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderPayResponse
import com.quadevex.pmtmerchants.ui.user.bean.VipPackageItem
import com.quadevex.pmtmerchants.ui.user.bean.VipPackageListResponse
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.data.model.UserInfo
import com.norvezo.user.manager.UserManager
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt supplies both constructor dependencies; userManager is public, so observers can read the
 * saved user directly.
 */
@HiltViewModel
class UserVipViewModel @Inject constructor(
    private val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    // VIP套餐列表LiveData
    val vipPackageListLiveData = MutableLiveData<List<VipPackageItem>>()

    // VIP权益列表LiveData
    val vipBenefitListLiveData = MutableLiveData<List<VipBenefitItem>>()

    // 创建VIP订单LiveData
    val createVipOrderLiveData = MutableLiveData<VipOrderAddResponse>()

    // 支付VIP订单LiveData
    val payVipOrderLiveData = MutableLiveData<VipOrderPayResponse>()

    // 获取用户信息LiveData

      val getUserInfoLiveData = MutableLiveData<UserInfo>()

    //获取用户信息
    fun getUserInfo() {
         // Unlike the package and payment calls, this fetch never toggles showLoadingLiveData, so
         // it runs without a loading indicator.
         viewModelScope.launch {
            try {
                val response = userService.getUserInfo()
                // Both checks must pass before anything is saved; a successful response with null
                // data falls through to the error branch.
                if (response.isSuccess() && response.data != null) {
                    val userInfo = response.data!!
                    // 保存用户信息到UserManager
                     userManager.saveUser(userInfo)
                    // 更新LiveData
                    getUserInfoLiveData.value = userInfo
                } else {
                    // The server's message is preferred, and the fixed text is used only when
                    // message is null.
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取用户信息失败")
                }
            } catch (e: Exception) {
                // A thrown exception from the network call lands here instead of the else branch,
                // so the user sees the generic retry text.
                errorMsgLiveData.value = ErrorMsg("", "获取用户信息失败，请重试")
                Timber.e(e, "Error getting user info")
            }
        }
    }

    /**
     * 获取VIP套餐列表
     */
    fun getVipPackageList() {
        viewModelScope.launch {
            try {
                // Loading is set before the request, and the finally block clears it on success,
                // server error and exception alike.
                showLoadingLiveData.value = true
                val response = userService.vipPackageList()
                if (response.isSuccess() && response.data != null) {
                    // A null list inside valid data is published as an empty list, so observers
                    // never receive null from this LiveData.
                    vipPackageListLiveData.value = response.data!!.list ?: emptyList()
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取VIP套餐列表失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取VIP套餐列表失败，请重试")
                Timber.e(e, "Error getting vip package list")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 获取VIP权益列表
     */
    fun getVipBenefitList() {
        // Like getUserInfo, this fetch never sets or clears the loading flag.
        viewModelScope.launch {
            try {
                val response = userService.vipBenefitList()
                if (response.isSuccess() && response.data != null) {
                    vipBenefitListLiveData.value = response.data!!.list ?: emptyList()
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取VIP权益列表失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取VIP权益列表失败，请重试")
                Timber.e(e, "Error getting vip benefit list")
            }
        }
    }

    /**
     * 创建VIP订单
     */
    fun createVipOrder(packageId: Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                // The selected package is sent as a one-entry map under the key package_id.
                val params = mapOf(
                    "package_id" to packageId
                )
                val response = userService.vipOrderAdd(params)
                if (response.isSuccess() && response.data != null) {
                    createVipOrderLiveData.value = response.data!!
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "创建订单失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "创建订单失败，请重试")
                Timber.e(e, "Error creating vip order")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 支付VIP订单
     */
    fun payVipOrder(orderId: String, payType: String, images: String? = null) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                // The map is mutable so the optional images entry can be added after construction.
                val params = mutableMapOf<String, Any>(
                    "id" to orderId,
                    "pay_type" to payType
                )
                // Null and empty strings are both omitted, so the images key is sent only when
                // there is at least one character.
                if (!images.isNullOrEmpty()) {
                    params["images"] = images
                }
                val response = userService.vipOrderPay(params)
                if (response.isSuccess() && response.data != null) {
                    payVipOrderLiveData.value = response.data!!
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "支付请求失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "支付请求失败，请重试")
                Timber.e(e, "Error paying vip order")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 上传图片并支付VIP订单
     */
    fun uploadImagesAndPayOrder(orderId: String, payType: String, imageFiles: List<File>, existingRemoteUrls: List<String> = emptyList()) {
        viewModelScope.launch {
            try {
                // Loading stays on across all uploads and the payment call until the finally block
                // clears it.
                showLoadingLiveData.value = true
                // 上传图片并获取URL
                val imageUrls = mutableListOf<String>()
                // 首先加入已存在的远程URL
                imageUrls.addAll(existingRemoteUrls)
                
                // 上传新的本地图片
                withContext(Dispatchers.IO) {
                    // Files are uploaded one at a time, in list order, and each URL is appended
                    // after the already-known remote URLs. For example, existing ["a"] plus two
                    // uploads yields "a,u1,u2".
                    imageFiles.forEach { file ->
                        try {
                            // 创建MultipartBody.Part
                            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                            val body = MultipartBody.Part.createFormData("upload", file.name, requestFile)

                            // 上传图片
                            val response = userService.uploadImage(body, UploadType.IMAGE.value)
                            // An upload counts only if the response succeeds and carries a
                            // non-null url.
                            if (response.isSuccess() && response.data?.url != null) {
                                imageUrls.add(response.data!!.url!!)
                            } else {
                                // A failed upload becomes an exception, so one bad file stops the
                                // whole loop before payment.
                                throw Exception("上传图片失败: ${response.message}")
                            }
                        } catch (e: Exception) {
                            Timber.e(e, "Error uploading image: ${file.name}")
                            // After the per-file log, rethrowing cancels the remaining uploads and
                            // skips payment, and the outer catch handles the error.
                            throw e
                        }
                    }
                }

                // 将图片URL用逗号分隔
                val imagesStr = imageUrls.joinToString(",")

                // 支付订单
                val params = mutableMapOf<String, Any>(
                    "id" to orderId,
                    "pay_type" to payType,
                    "images" to imagesStr
                )
                // Unlike payVipOrder, images is always sent here, even as an empty string when
                // both lists are empty.
                val payResponse = userService.vipOrderPay(params)
                if (payResponse.isSuccess() && payResponse.data != null) {
                    payVipOrderLiveData.value = payResponse.data!!
                } else {
                    errorMsgLiveData.value = ErrorMsg("", payResponse.message ?: "支付请求失败")
                }
            } catch (e: Exception) {
                // Upload failures and payment exceptions both end here with one generic message,
                // so the cause is visible only in the logs.
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error uploading images and paying order")
            } finally {
                // The loading flag is cleared even when an upload exception aborted the flow.
                showLoadingLiveData.value = false
            }
        }
    }
}
