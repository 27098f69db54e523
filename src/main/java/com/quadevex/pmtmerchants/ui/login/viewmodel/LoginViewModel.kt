/*
 * Backs the login, SMS and password screens. Each public method launches a coroutine in
 * viewModelScope, builds a string-keyed parameter map, calls the injected UserService and
 * publishes the outcome to its own LiveData. Every method except getCaptcha sets
 * showLoadingLiveData inside try and clears it in finally, so the indicator is reset after
 * success, server failure or exception. Errors go to the inherited errorMsgLiveData, with two
 * exceptions: getCaptcha only logs them, and sendSms reports failure through its own
 * SendSmsResult. Authentication and phone change share one generic helper that takes the request
 * as a function.
 */
package com.quadevex.pmtmerchants.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.login.bean.AuthUserResponse
import com.quadevex.pmtmerchants.ui.login.bean.CaptchaResponse
import com.quadevex.pmtmerchants.ui.login.bean.SendSmsResponse
import com.quadevex.pmtmerchants.ui.login.bean.SendSmsResult
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.net.response.BaseResponse
import com.norvezo.user.data.model.UserResp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * 登录模块ViewModel
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    // 获取验证码结果
    val captchaLiveData = MutableLiveData<CaptchaResponse>()
    // 发送短信验证码结果
    val sendSmsLiveData = MutableLiveData<SendSmsResult?>()
    // 短信登录结果
    val smsLoginLiveData = MutableLiveData<UserResp>()
    // 密码登录结果
    val passwordLoginLiveData = MutableLiveData<UserResp>()
    // 修改密码结果
    val changePasswordLiveData = MutableLiveData<Boolean>()
    // 身份验证结果
    val authUserLiveData = MutableLiveData<AuthUserResponse>()
    // 重置密码结果
    val resetPasswordLiveData = MutableLiveData<Boolean>()
    // 更换手机号结果
    val changePhoneLiveData = MutableLiveData<UserResp>()

    /**
     * Sets the SMS result back to null, which is why sendSmsLiveData is nullable. LiveData replays
     * its latest value to new observers, so after this call an already handled Success or Failure
     * is no longer redelivered.
     */
    fun clearSendSmsResult() {
        this.sendSmsLiveData.value = null
    }
    
    /**
     * 获取验证码
     */
    fun getCaptcha() {
        // Unlike the other calls, this one neither toggles loading nor publishes an error. On
        // failure captchaLiveData keeps its previous value and the problem only reaches Timber.
        viewModelScope.launch {
            try {
                val response = userService.getCaptcha()
                val result = response.data
                // Both the success flag and non-null data are required. A success response with a
                // null body takes the else branch and is logged like a failure.
                if (response.isSuccess && result != null) {
                    captchaLiveData.value = result
                } else {
                    Timber.e("Failed to get captcha: ${response.message}")
                }
            } catch (e: Exception) {
                Timber.e(e, "Error getting captcha")
            }
        }
    }
    
    /**
     * 发送短信验证码
     */
    fun sendSms(
        ituCode: String,
        phone: String,
        captchaToken: String,
        captchaCode: String
    ) {
        viewModelScope.launch {
            try {
                // This is set inside try so that the finally block always clears it, even if
                // building the map or the request throws.
                showLoadingLiveData.value = true
                val params = mapOf(
                    "itu_code" to ituCode,
                    "phone" to phone,
                    "captcha_token" to captchaToken,
                    "captcha_code" to captchaCode
                )
                val response = userService.sendSms(params)
                if (response.isSuccess) {
                    // A successful response with no body is replaced by SendSmsResponse(60), so
                    // observers always get a Success that carries a payload. For example, a server
                    // success with data == null is published as Success(SendSmsResponse(60)).
                    sendSmsLiveData.value = SendSmsResult.Success(
                        response.data ?: SendSmsResponse(60)
                    )
                } else {
                    Timber.e("Failed to send SMS: ${response.message}")
                    // The server message is used when present; a null message falls back to the
                    // fixed retry text.
                    sendSmsLiveData.value = SendSmsResult.Failure(
                        response.message ?: "验证码发送失败，请重试"
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Error sending SMS")
                // Any exception, whether from the network or from parsing, produces the same
                // fallback text as a failure with a null message.
                sendSmsLiveData.value = SendSmsResult.Failure(
                    "验证码发送失败，请重试"
                )
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
    
    /**
     * 短信验证码登录
     */
    fun smsLogin(
        ituCode: String, 
        phone: String, 
        smsCode: String,
        wxapp_token:String? = ""
    ) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                // The map is mutable so that the optional token key can be added after
                // construction.
                val params = mutableMapOf(
                    "itu_code" to ituCode,
                    "phone" to phone,
                    "sms_code" to smsCode
                )
                // wxapp_token defaults to "" and may also be null, and both skip the key. The
                // request therefore carries only the three base keys unless a non-empty token is
                // supplied.
                if(!wxapp_token.isNullOrEmpty()){
                    params["wxapp_token"] = wxapp_token
                }
                val response = userService.smsLogin(params)
                val userResp = response.data
                // A success flag with null data counts as failure, so smsLoginLiveData only ever
                // receives a real UserResp.
                if (response.isSuccess && userResp != null) {
                    smsLoginLiveData.value = userResp
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message.toString())
                }
            } catch (e: Exception) {
                // Every exception is reported with the same fixed text, whatever its cause.
                errorMsgLiveData.value = ErrorMsg("", "验证码错误")
                Timber.e(e, "Error logging in")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 密码登录
     */
    fun passwordLogin(
        ituCode: String,
        phone: String,
        password: String
    ) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf(
                    "itu_code" to ituCode,
                    "phone" to phone,
                    "password" to password
                )
                val response = userService.passwordLogin(params)
                val userResp = response.data
                // Same rule as the SMS login: the user is published only when the response
                // succeeds and carries data.
                if (response.isSuccess && userResp != null) {
                    passwordLoginLiveData.value = userResp
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message.toString())
                }
            } catch (e: Exception) {
                // The exception is shown with generic text and logged separately, with the
                // throwable, for diagnosis.
                errorMsgLiveData.value = ErrorMsg("", "登录失败，请重试")
                Timber.e(e, "Error password login")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 修改密码
     */
    fun changePassword(password: String, passwordConfirm: String) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf(
                    "password" to password,
                    "password_confirm" to passwordConfirm
                )
                val response = userService.changePassword(params)
                // Only isSuccess is checked and any response data is ignored. Each of the three
                // paths (success, server failure, exception) sets a Boolean, so observers can rely
                // on a result for every call.
                if (response.isSuccess) {
                    changePasswordLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message.toString())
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
     * 身份验证
     */
    fun authUser(ituCode: String, phone: String, smsCode: String) =
        submitSmsCode(ituCode, phone, smsCode, "身份验证失败", authUserLiveData, userService::authUser)

    /**
     * 更换手机号
     */
    fun changePhone(ituCode: String, phone: String, smsCode: String) =
        submitSmsCode(ituCode, phone, smsCode, "更换手机号失败", changePhoneLiveData, userService::changePhone)

    /**
     * Sends the phone with its SMS code through [request]. As with the logins, success requires
     * non-null data, which goes to [result]; otherwise the server message, or [failText], is shown.
     */
    private fun <T> submitSmsCode(
        ituCode: String,
        phone: String,
        smsCode: String,
        failText: String,
        result: MutableLiveData<T>,
        request: suspend (Map<String, Any>) -> BaseResponse<T>
    ) {
        // This shared path serves authUser and changePhone, which differ only in the target
        // LiveData, the failure text and the request function.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf(
                    "itu_code" to ituCode,
                    "phone" to phone,
                    "sms_code" to smsCode
                )
                // The request is a suspend function reference such as userService::authUser, so
                // the same three-key map is sent to whichever endpoint was passed in.
                val response = request(params)
                val data = response.data
                if (response.isSuccess && data != null) {
                    result.value = data
                } else {
                    // A null server message falls back to failText; for authUser that shows
                    // "身份验证失败".
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: failText)
                }
            } catch (e: Exception) {
                // For exceptions "，请重试" is appended to failText, so changePhone shows
                // "更换手机号失败，请重试".
                errorMsgLiveData.value = ErrorMsg("", "${failText}，请重试")
                Timber.e(e, "Error: $failText")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 重置密码
     */
    fun resetPassword(resetCode: String, password: String, passwordConfirm: String) {
        // This call sends reset_code instead of a phone number and SMS code; its result handling
        // matches changePassword.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf(
                    "reset_code" to resetCode,
                    "password" to password,
                    "password_confirm" to passwordConfirm
                )
                val response = userService.resetPassword(params)
                if (response.isSuccess) {
                    resetPasswordLiveData.value = true
                } else {
                    // Unlike changePassword, a null server message here falls back to "重置密码失败".
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "重置密码失败")
                    resetPasswordLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "重置密码失败，请重试")
                Timber.e(e, "Error reset password")
                resetPasswordLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
}
