/*
 * Runs a payment through the Alipay SDK's PayTask away from the main thread and reports the
 * outcome through AlipayPayCallback on the main thread. pay first rejects empty order info or a
 * missing app, then hands PayTask.pay to a single-thread executor. The raw result string goes to
 * handlePayResult, which picks out resultStatus and memo and dispatches success, cancel or error.
 * One shared instance holds the application context, the executor and the main-thread handler.
 */
package com.quadevex.pmtmerchants.ext.alipay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.norvezo.ui.util.DMG
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AlipayPayHelper private constructor(context: Context) {

    companion object {
        private const val TAG = "AlipayPayHelper"
        private const val RESULT_STATUS_SUCCESS = "9000"
        private const val RESULT_STATUS_CANCEL = "6001"

        @Volatile
        private var instance: AlipayPayHelper? = null

        /**
         * Double-checked locking with the volatile field. Only the first caller's context is used,
         * and only its application context is kept.
         */
        fun getInstance(context: Context): AlipayPayHelper {
            return instance ?: synchronized(this) {
                instance ?: AlipayPayHelper(context).also { instance = it }
            }
        }
    }

    private val mContext: Context = context.applicationContext
    /**
     * With a single thread, overlapping pay calls run one after another in the order they were
     * submitted.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun isAlipayInstalled(): Boolean {
        return try {
            // A null launch intent means no launchable package by that name. Any exception counts
            // as not installed.
            mContext.packageManager.getLaunchIntentForPackage("com.eg.android.AlipayGphone") != null
        } catch (e: Exception) {
            false
        }
    }

    fun pay(activity: Activity, orderInfo: String?, callback: AlipayPayCallback?) {
        if (TextUtils.isEmpty(orderInfo)) {
            callback?.onError("支付参数无效")
            DMG.show("支付参数无效")
            return
        }

        if (!isAlipayInstalled()) {
            callback?.onError("未安装支付宝")
            DMG.show("未安装支付宝，请先安装")
            return
        }

        // PayTask.pay blocks until the payment flow returns, so it must not run on the main
        // thread.
        executor.execute {
            try {
                val payTask = PayTask(activity)

                val result = payTask.pay(orderInfo, true)

                // Callbacks and DMG.show are posted to the main looper whether the task succeeds
                // or throws.
                mainHandler.post {
                    handlePayResult(result, callback)
                }
            } catch (e: Exception) {
                mainHandler.post {
                    callback?.onError("支付异常：${e.message}")
                    DMG.show("支付异常，请重试")
                }
            }
        }
    }

    private fun parseResultValue(result: String, key: String): String? {
        // The key goes into the pattern unescaped, and a value stops at the first '}'. For
        // example, "resultStatus={6001};memo={x}" gives "6001" for resultStatus and "x" for memo.
        val pattern = Regex("$key=\\{([^}]*)\\}")
        val matchResult = pattern.find(result)
        return matchResult?.groupValues?.getOrNull(1)
    }

    private fun handlePayResult(result: String, callback: AlipayPayCallback?) {
        // A missing status becomes "", which falls to the error branch.
        val resultStatus = parseResultValue(result, "resultStatus") ?: ""
        val memo = parseResultValue(result, "memo") ?: ""

        when (resultStatus) {
            RESULT_STATUS_SUCCESS -> {
                callback?.onSuccess()
            }
            RESULT_STATUS_CANCEL -> {
                callback?.onCancel()
                DMG.show("用户取消支付")
            }
            else -> {
                // For example, status "4000" with an empty memo yields the fallback message ending
                // in "(code:4000)".
                val errorMsg = memo.ifEmpty { "支付失败(code:$resultStatus)" }
                callback?.onError(errorMsg)
                DMG.show(errorMsg)
            }
        }
    }

    interface AlipayPayCallback {
        fun onSuccess()
        fun onError(errorMsg: String)
        /**
         * The default does nothing, so implementers may ignore cancellation.
         */
        fun onCancel() {}
    }
}
