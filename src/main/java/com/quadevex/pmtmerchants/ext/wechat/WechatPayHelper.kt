/*
 * Wraps the WeChat open SDK for app payment: one process-wide instance registers with the SDK when
 * it is created, and pay checks the order fields, builds a PayReq and hands it to WeChat. The
 * result arrives later, so pay keeps the caller's callback in a static field until the static
 * handlePayResponse reads it, reports by result code and clears it. Each failure path both
 * notifies the callback and shows a message through DMG.
 */
package com.quadevex.pmtmerchants.ext.wechat

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.quadevex.pmtmerchants.ui.user.bean.PayConfig
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.norvezo.ui.util.DMG
import kotlin.jvm.JvmStatic

/**
 * 微信支付助手类
 * 封装微信SDK初始化、支付请求和回调处理
 */
class WechatPayHelper private constructor(context: Context) {

    companion object {
        private const val TAG = "WechatPayHelper"
        /**
         * Lowest wxAppSupportAPI value the installed WeChat must report for isWxAppSupportPay to
         * return true.
         */
        private const val PAY_SUPPORTED_SDK_INT = 0x22000001

        // 当前支付请求的结果回调
        @Volatile
        private var callback: WechatPayCallback? = null

        @Volatile
        private var instance: WechatPayHelper? = null

        /**
         * 获取单例实例
         */
        fun getInstance(context: Context): WechatPayHelper {
            // Double-checked locking: the fast path reads the volatile field without a lock, and
            // the check inside synchronized stops two threads from each building an instance. The
            // first caller's context is used, and later context arguments are ignored.
            return instance ?: synchronized(this) {
                return instance ?: WechatPayHelper(context).also { instance = it }
            }
        }

        /**
         * 设置支付回调
         */
        private fun setCallback(cb: WechatPayCallback?) {
            callback = cb
        }

        /**
         * 获取当前回调
         */
        private fun getCallback(): WechatPayCallback? {
            return callback
        }

        /**
         * 清空回调
         */
        private fun clearCallback() {
            callback = null
        }

        /**
         * 处理微信支付回调
         */
        @JvmStatic
        fun handlePayResponse(errCode: Int, errStr: String?) {
            // The callback is read once, so every branch notifies the same one even if pay swaps
            // it meanwhile. Each branch then clears it, so one response fires it at most once.
            val cb = getCallback()
            when (errCode) {
                0 -> {
                    // 支付成功
                    cb?.onSuccess()
                    clearCallback()
                }
                -1 -> {
                    // 支付失败
                    cb?.onError(errStr ?: "支付失败")
                    DMG.show(errStr ?: "支付失败")
                    clearCallback()
                }
                -2 -> {
                    // 用户取消
                    cb?.onCancel()
                    DMG.show("用户取消支付")
                    clearCallback()
                }
                else -> {
                    // 其他错误
                    cb?.onError(errStr ?: "支付失败")
                    DMG.show(errStr ?: "支付失败")
                    clearCallback()
                }
            }
        }
    }

    /**
     * 微信支付回调接口
     */
    interface WechatPayCallback {
        fun onSuccess()
        fun onError(errorMsg: String)
        /**
         * This default does nothing, so implementers need only onSuccess and onError, and a cancel
         * still shows its DMG message.
         */
        fun onCancel() {}
    }

    /**
     * Only the application context is kept, so the long-lived singleton does not hold on to a
     * caller's Activity.
     */
    private val mContext: Context = context.applicationContext
    private var wxApi: IWXAPI? = null

    init {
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
     * 检查是否安装微信
     */
    fun isWxAppInstalled(): Boolean {
        return wxApi?.isWXAppInstalled ?: false
    }

    /**
     * 检查微信是否支持支付
     */
    fun isWxAppSupportPay(): Boolean {
        val api = wxApi ?: return false
        return api.wxAppSupportAPI >= PAY_SUPPORTED_SDK_INT
    }

    /**
     * 调用微信支付
     * @param activity 当前Activity
     * @param payConfig 支付配置信息
     * @param callback 支付结果回调
     */
    fun pay(activity: Activity, payConfig: PayConfig?, callback: WechatPayCallback?) {
        // 校验支付配置
        if (payConfig == null) {
            callback?.onError("支付参数无效")
            DMG.show("支付参数无效")
            return
        }

        // 检查是否安装微信
        if (!isWxAppInstalled()) {
            callback?.onError("未安装微信")
            DMG.show("未安装微信")
            return
        }

        // 检查微信版本是否支持支付
        if (!isWxAppSupportPay()) {
            callback?.onError("微信版本不支持支付")
            DMG.show("微信版本不支持支付，请升级微信")
            return
        }

        // 校验必要参数
        if (TextUtils.isEmpty(payConfig.appId) ||
            TextUtils.isEmpty(payConfig.partnerId) ||
            TextUtils.isEmpty(payConfig.prepayId) ||
            TextUtils.isEmpty(payConfig.nonceStr) ||
            TextUtils.isEmpty(payConfig.timeStamp) ||
            TextUtils.isEmpty(payConfig.packageValue) ||
            TextUtils.isEmpty(payConfig.sign)
        ) {
            callback?.onError("支付参数不完整")
            DMG.show("支付参数不完整")
            return
        }

        // 设置回调
        WechatPayHelper.setCallback(callback)

        // 构造支付请求
        val request = PayReq().apply {
            appId = payConfig.appId
            partnerId = payConfig.partnerId
            prepayId = payConfig.prepayId
            nonceStr = payConfig.nonceStr
            timeStamp = payConfig.timeStamp
            packageValue = payConfig.packageValue
            sign = payConfig.sign
        }

        // 发送支付请求
        val sent = wxApi?.sendReq(request) ?: false
        // A false result, or a null wxApi, means the request was not sent, so the callback is
        // reported and cleared here instead of waiting for handlePayResponse.
        if (!sent) {
            callback?.onError("发送支付请求失败")
            DMG.show("发送支付请求失败，请重试")
            WechatPayHelper.clearCallback()
        }
    }
}
