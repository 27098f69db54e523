/*
 * Runs WeChat OAuth login in two stages. login() sends a SendAuth request tagged with a fresh
 * random state and stores that state and the callback in companion fields. The static handlers,
 * callable from Java via @JvmStatic, later check the returned state, report to the stored callback
 * and clear both fields. The returned code then goes to fetchAccessTokenAndUserInfo, which
 * exchanges it for an access token and openid on a background thread, fetches the profile, and
 * posts the outcome to the main thread. Callback and state are process-wide, so only one login can
 * be pending: a second login() replaces the first one's callback and state.
 */
package com.quadevex.pmtmerchants.ext.wechat

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.norvezo.ui.util.DMG
import java.security.SecureRandom
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 微信登录助手类 - 单例模式
 */
class WechatLoginHelper private constructor(context: Context) {
    
    /**
     * The application context is kept, so the singleton does not hold on to an Activity passed to
     * getInstance.
     */
    private val mContext: Context = context.applicationContext
    private var wxApi: IWXAPI? = null
    /**
     * A single thread means fetch requests run one at a time, in the order they were submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Every fetch outcome is posted through this handler, so FetchUserInfoCallback always runs on
     * the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val okHttpClient = OkHttpClient()
    private val gson = Gson()
    
    /**
     * Login state lives in the companion rather than the instance, so the static handlers can
     * reach it without a Context.
     */
    companion object {
        private const val TAG = "WechatLoginHelper"
        private const val URL_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token"
        private const val URL_USER_INFO = "https://api.weixin.qq.com/sns/userinfo"
        
        // 保存当前的登录回调
        @Volatile
        private var callback: WechatLoginCallback? = null
        
        // 当前登录请求的state参数
        @Volatile
        private var pendingState: String? = null
        
        // SecureRandom keeps each state from being predictable from earlier ones.
        private val stateRandom = SecureRandom()
        
        // 单例实例
        @Volatile
        private var instance: WechatLoginHelper? = null
        
        /**
         * 获取单例实例
         */
        fun getInstance(context: Context): WechatLoginHelper {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the re-check inside the lock stops two threads from each building one. The
            // context passed to later calls is ignored.
            return instance ?: synchronized(this) {
                instance ?: WechatLoginHelper(context).also { instance = it }
            }
        }
        
        /**
         * 设置当前回调（内部使用）
         */
        private fun setCallback(cb: WechatLoginCallback?) {
            callback = cb
        }
        
        /**
         * 获取当前回调（内部使用）
         */
        private fun getCallback(): WechatLoginCallback? {
            return callback
        }
        
        /**
         * 清除回调（内部使用）
         */
        private fun clearCallback() {
            callback = null
            // Clearing pendingState as well means a late or repeated response fails the state
            // check.
            pendingState = null
        }
        
        /**
         * 生成随机的state参数
         */
        private fun createState(): String {
            // The 16 bytes become 32 lowercase hex digits (a byte of -1 formats as "ff"), so the
            // full state is 13 + 32 = 45 characters.
            val bytes = ByteArray(16)
            stateRandom.nextBytes(bytes)
            return "wechat_login_" + bytes.joinToString("") { "%02x".format(it) }
        }
        
        /**
         * 处理微信登录回调结果
         * @param code 微信返回的授权码
         * @param state 微信返回的state参数
         */
        @JvmStatic
        fun handleLoginResponse(code: String?, state: String?) {
            val cb = getCallback()
            // Both fields are read once, up front, so the check and the report use the same
            // snapshot.
            val expectedState = pendingState
            // Success requires a stored callback, a non-empty code and a returned state equal to
            // the one sent. A mismatch, or no pending state, goes to onError instead. With no
            // callback, nothing is reported, but the state is still cleared.
            if (cb != null && !code.isNullOrEmpty() && expectedState != null && expectedState == state) {
                cb.onSuccess(code, state)
                clearCallback()
            } else {
                cb?.onError("授权失败")
                clearCallback()
            }
        }
        
        /**
         * 处理微信登录错误
         * @param errCode 错误码
         * @param errStr 错误信息
         */
        @JvmStatic
        fun handleLoginError(errCode: Int, errStr: String?) {
            val cb = getCallback()
            // Cancel maps to onCancel, whose default does nothing. Denial and every other code map
            // to onError; errStr is used when present.
            when (errCode) {
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    cb?.onCancel()
                    DMG.show("用户取消登录")
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    cb?.onError("用户拒绝授权")
                    DMG.show("用户拒绝授权")
                }
                else -> {
                    cb?.onError(errStr ?: "登录失败")
                    DMG.show(errStr ?: "登录失败")
                }
            }
            // Cleared on every path, so a later response cannot reach the same callback again.
            clearCallback()
        }
    }
    
    /**
     * 微信登录回调接口
     */
    interface WechatLoginCallback {
        /**
         * 登录成功，返回授权码code
         */
        fun onSuccess(code: String, state: String?)
        
        /**
         * 登录失败
         */
        fun onError(errorMsg: String)
        
        /**
         * 取消登录
         */
        fun onCancel() {}
    }
    
    /**
     * 获取用户信息回调接口
     */
    interface FetchUserInfoCallback {
        /**
         * 获取用户信息成功
         */
        fun onSuccess(userInfo: WechatUserInfo)
        
        /**
         * 获取用户信息失败
         */
        fun onError(errorMsg: String)
    }
    
    /**
     * Access Token 响应数据类
     */
    private data class AccessTokenResponse(
        val access_token: String? = null,
        val expires_in: Int? = null,
        val refresh_token: String? = null,
        val openid: String? = null,
        val scope: String? = null,
        val unionid: String? = null,
        val errcode: Int? = null,
        val errmsg: String? = null
    )
    
    /**
     * 错误响应数据类
     */
    private data class WechatErrorResponse(
        val errcode: Int? = null,
        val errmsg: String? = null
    )
    
    // 初始化时注册微信API
    init {
        /**
         * Registration happens once, when getInstance first builds the singleton.
         */
        initWxApi()
    }
    
    /**
     * 初始化微信API
     */
    private fun initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }
    
    /**
     * 检查是否安装了微信
     */
    fun isWxAppInstalled(): Boolean {
        // Also false when wxApi is null.
        return wxApi?.isWXAppInstalled ?: false
    }
    
    /**
     * 调起微信登录
     * 
     * @param activity 当前Activity
     * @param callback 登录回调
     */
    fun login(activity: Activity, callback: WechatLoginCallback?) {
        // This check runs before any stored state is touched, so failing it leaves an already
        // pending login intact.
        if (!isWxAppInstalled()) {
            callback?.onError("未安装微信")
            DMG.show("未安装微信")
            return
        }
        
        // 保存回调到单例中
        val state = createState()
        // State and callback must be stored before sendReq, because the response only comes back
        // later through the static handlers.
        pendingState = state
        setCallback(callback)
        
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = state
        
        // A null wxApi counts as a failed send.
        val result = wxApi?.sendReq(req) ?: false
        if (!result) {
            callback?.onError("发送请求失败")
            DMG.show("发送请求失败，请重试")
            // On a failed send, the just-stored state and callback are dropped, so no stale login
            // stays pending.
            clearCallback()
        }
    }
    
    /**
     * 根据授权码获取 access_token 和 openid
     * @param code 微信登录返回的授权码
     * @param callback 获取用户信息回调
     */
    fun fetchAccessTokenAndUserInfo(code: String, callback: FetchUserInfoCallback?) {
        // An empty code is rejected at once on the caller's thread; all later errors are posted to
        // the main thread instead.
        if (code.isEmpty()) {
            callback?.onError("授权码无效")
            return
        }
        
        // Both HTTP calls use the blocking execute(), so they run on the executor thread, never
        // the caller's.
        executor.execute {
            try {
                // 1. 获取 access_token
                val tokenUrl = "$URL_ACCESS_TOKEN?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=$code&grant_type=authorization_code"
                val tokenRequest = Request.Builder()
                    .url(tokenUrl)
                    .get()
                    .build()
                
                val tokenResponse = okHttpClient.newCall(tokenRequest).execute()
                // A missing body becomes "", which Gson parses to null. The safe calls below then
                // treat it as a failed exchange with the default message.
                val tokenBody = tokenResponse.body?.string() ?: ""
                val tokenData = gson.fromJson(tokenBody, AccessTokenResponse::class.java)
                
                val accessToken = tokenData?.access_token
                val openId = tokenData?.openid
                
                // Both the token and the openid are needed for the profile request. The server's
                // errmsg is shown if the response parsed, otherwise the default text.
                if (accessToken.isNullOrEmpty() || openId.isNullOrEmpty()) {
                    val errorMsg = tokenData?.errmsg ?: "获取access_token失败"
                    mainHandler.post {
                        callback?.onError(errorMsg)
                        DMG.show(errorMsg)
                    }
                    return@execute
                }
                
                // 2. 根据 access_token 和 openid 获取用户信息
                val userInfoUrl = "$URL_USER_INFO?access_token=$accessToken&openid=$openId&lang=zh_CN"
                val userInfoRequest = Request.Builder()
                    .url(userInfoUrl)
                    .get()
                    .build()
                
                val userInfoResponse = okHttpClient.newCall(userInfoRequest).execute()
                val userInfoBody = userInfoResponse.body?.string() ?: ""
                val userInfo = gson.fromJson(userInfoBody, WechatUserInfo::class.java)
                
                // A missing openid is taken as failure. The same body is parsed again in the error
                // shape only to pull out errmsg.
                if (userInfo?.openid.isNullOrEmpty()) {
                    val errorData = gson.fromJson(userInfoBody, WechatErrorResponse::class.java)
                    val errorMsg = errorData?.errmsg ?: "获取用户信息失败"
                    mainHandler.post {
                        callback?.onError(errorMsg)
                        DMG.show(errorMsg)
                    }
                    return@execute
                }
                
                mainHandler.post {
                    // Not null here, because the check above returns whenever userInfo or its
                    // openid is null.
                    callback?.onSuccess(userInfo!!)
                }
                
            } catch (e: Exception) {
                mainHandler.post {
                    callback?.onError("获取微信用户信息失败：${e.message}")
                    DMG.show("获取微信用户信息失败，请重试")
                }
            }
        }
    }
}
