/*
 * Shares text, bitmaps, images fetched from a URL, webpages and files to WeChat through the
 * OpenSDK, using one IWXAPI created and registered when the singleton is built. Every share method
 * follows the same path: validate input, run the install and version checks, wrap a media object
 * in a WXMediaMessage, put it into a SendMessageToWX.Req with the chosen scene, and call sendReq.
 * Each failure goes to the optional callback and is also passed to DMG.show. The URL-based
 * variants load on a plain background Thread and return to the UI thread through the given
 * Activity before calling the bitmap-based methods.
 */
package com.quadevex.pmtmerchants.ext.wechat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.quadevex.pmtmerchants.utils.BitmapUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.norvezo.ui.util.DMG
import java.io.File
import java.net.URL
import java.util.concurrent.ExecutionException

/**
 * 微信分享工具类
 * 支持文本、图片、网页、文件分享
 */
class WechatShareHelper private constructor(context: Context) {
    companion object {
        private const val TAG = "WechatShareHelper"
        // 单例实例（懒加载）
        @Volatile
        private var instance: WechatShareHelper? = null
        // 图片最大32MB
        private const val MAX_IMAGE_SIZE = 32 * 1024 * 1024
        // 缩略图尺寸：200x200
        private const val THUMB_SIZE = 200
        // 文件分享最大限制：10MB
        private const val MAX_FILE_SIZE = 10 * 1024 * 1024

        /**
         * 获取单例实例
         * @param context 任意上下文（内部转为ApplicationContext）
         */
        fun getInstance(context: Context): WechatShareHelper {
            // Double-checked locking: the first null check skips the lock once the instance
            // exists, and the second check inside synchronized stops two threads that both saw
            // null from building two helpers. The @Volatile field makes the published instance
            // visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: WechatShareHelper(context).also { instance = it }
            }
        }
    }

    // 上下文（内部保存Application级上下文，避免内存泄漏）
    private val mContext: Context = context.applicationContext
    // 微信开放平台API实例
    private var wxApi: IWXAPI? = null

    /**
     * 初始化微信API
     */
    init {
        // Property initializers and init blocks run in declaration order, so mContext and wxApi
        // are already set when this runs. If wxApi were declared below this block, its "= null"
        // initializer would run afterwards and wipe out the API created here.
        initWxApi()
    }

    /**
     * 初始化微信开放API
     */
    private fun initWxApi() {
        // The same APP_ID value is passed both to createWXAPI and to registerApp, so the two calls
        // must always use one shared id.
        val APP_ID = "YOUR_WECHAT_APP_ID"
        // 创建微信API实例
        wxApi = WXAPIFactory.createWXAPI(mContext, APP_ID, true)
        // 注册应用到微信平台
        wxApi?.registerApp(APP_ID)
    }

    /**
     * 分享结果回调接口
     */
    interface WechatShareCallback {
        /** 分享成功 */
        fun onSuccess()
        /**
         * 分享失败
         * @param errorMsg 错误信息
         */
        fun onError(errorMsg: String)
    }

    /**
     * 微信分享场景枚举
     */
    enum class ShareScene(val value: Int) {
        /** 对话 - 对应SendMessageToWX.Req.WXSceneSession (0) */
        SESSION(SendMessageToWX.Req.WXSceneSession),
        /** 朋友圈 - 对应SendMessageToWX.Req.WXSceneTimeline (1) */
        TIMELINE(SendMessageToWX.Req.WXSceneTimeline),
        /** 收藏 - 对应SendMessageToWX.Req.WXSceneFavorite (2) */
        FAVORITE(SendMessageToWX.Req.WXSceneFavorite)
    }

    /**
     * 分享文本（支持默认参数，无需重载）
     * @param text 分享的文本内容
     * @param scene 分享场景，默认对话
     * @param callback 结果回调（可选）
     */
    fun shareText(
        text: String?,
        scene: ShareScene = ShareScene.SESSION,
        callback: WechatShareCallback? = null
    ) {
        // 1. 参数校验
        if (TextUtils.isEmpty(text)) {
            // TextUtils.isEmpty is true for both null and "", so neither reaches the SDK.
            val errorMsg = "分享内容不能为空"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 2. 微信安装状态检查
        if (!isWxAppInstalled()) {
            val errorMsg = "未安装微信"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 3. 微信版本检查（是否支持分享）
        if (!isWxAppSupportShare()) {
            // The callback gets the short message, while DMG.show gets it with an upgrade hint
            // appended. The other share methods follow the same pattern.
            val errorMsg = "微信版本不支持分享"
            callback?.onError(errorMsg)
            DMG.show("$errorMsg，请升级微信")
            return
        }

        // Any exception thrown while building or sending the request is turned into an onError
        // call with "分享失败：" followed by the exception message. Nothing is rethrown.
        try {
            // 4. 构建文本对象
            val textObj = WXTextObject().apply {
                this.text = text
            }

            // 5. 构建消息
            val msg = WXMediaMessage().apply {
                // The full text goes into both the text object and the message description. No
                // transaction tag is set for text shares, unlike the other share types.
                this.mediaObject = textObj

                // 设置消息描述
                this.description = text
            }

            // 6. 发送请求
            val req = SendMessageToWX.Req().apply {
                this.message = msg
                this.scene = scene.value  // 根据枚举设置场景
            }

            // A null wxApi counts as a failed send. onSuccess reflects only the boolean returned
            // by sendReq, not anything reported back later.
            val isSuccess = wxApi?.sendReq(req) ?: false
            if (isSuccess) {
                callback?.onSuccess()
            } else {
                val errorMsg = "发送分享请求失败"
                callback?.onError(errorMsg)
                DMG.show("$errorMsg，请重试")
            }

        } catch (e: Exception) {
            val errorMsg = "分享失败：${e.message}"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
        }
    }

    /**
     * 分享图片（直接传入Bitmap，支持默认参数）
     * @param bitmap 要分享的图片位图
     * @param scene 分享场景，默认对话
     * @param callback 结果回调（可选）
     */
    fun shareImage(
        bitmap: Bitmap?,
        scene: ShareScene = ShareScene.SESSION,
        callback: WechatShareCallback? = null
    ) {
        // 1. 参数校验
        if (bitmap == null || bitmap.isRecycled) {
            // A recycled bitmap cannot be scaled or read, so it is rejected here before
            // WXImageObject or createScaledBitmap ever touches it.
            val errorMsg = "图片无效"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 2. 微信安装状态检查
        if (!isWxAppInstalled()) {
            val errorMsg = "未安装微信"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 3. 微信版本检查（是否支持分享）
        if (!isWxAppSupportShare()) {
            val errorMsg = "微信版本不支持分享"
            callback?.onError(errorMsg)
            DMG.show("$errorMsg，请升级微信")
            return
        }

        try {
            // 4. 构建图片对象
            val imgObj = WXImageObject(bitmap)

            // 5. 构建消息
            val msg = WXMediaMessage().apply {
                this.mediaObject = imgObj

                // 设置缩略图
                val thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true)
                this.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true)
            }

            // 6. 发送请求
            val req = SendMessageToWX.Req().apply {
                // Each share type passes its own tag to buildTransaction: "img" here, "webpage"
                // and "file" in the other methods.
                this.transaction = BitmapUtils.buildTransaction("img")
                this.message = msg
                this.scene = scene.value  // 根据枚举设置场景
            }

            val isSuccess = wxApi?.sendReq(req) ?: false
            if (isSuccess) {
                callback?.onSuccess()
            } else {
                val errorMsg = "发送分享请求失败"
                callback?.onError(errorMsg)
                DMG.show("$errorMsg，请重试")
            }

        } catch (e: Exception) {
            val errorMsg = "分享失败：${e.message}"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
        }
    }

    /**
     * 分享图片（从URL加载，支持默认参数）
     * @param activity 当前Activity（用于耗时操作和UI切换）
     * @param imageUrl 图片URL（网络地址）
     * @param scene 分享场景，默认对话
     * @param callback 结果回调（可选）
     */
    fun shareImageFromUrl(
        activity: Activity,
        imageUrl: String?,
        scene: ShareScene = ShareScene.SESSION,
        callback: WechatShareCallback? = null
    ) {
        // 1. 参数校验
        if (TextUtils.isEmpty(imageUrl)) {
            val errorMsg = "图片URL不能为空"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 2. 微信安装状态检查
        if (!isWxAppInstalled()) {
            val errorMsg = "未安装微信"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 3. 微信版本检查（是否支持分享）
        if (!isWxAppSupportShare()) {
            val errorMsg = "微信版本不支持分享"
            callback?.onError(errorMsg)
            DMG.show("$errorMsg，请升级微信")
            return
        }

        // 4. 使用Glide加载图片（在后台线程执行耗时操作）
        Thread {
            try {
                val futureTarget = Glide.with(activity)
                    .asBitmap()
                    .load(imageUrl)
                    .submit(200, 200)  // 直接限制尺寸

                // Per the Future contract, a failed load surfaces as ExecutionException and an
                // interrupted wait as InterruptedException. The catch blocks below are ordered
                // from these specific types to the general one.
                val bitmap = futureTarget.get()  // 阻塞获取Bitmap（后台线程执行）

                // 5. 回到主线程执行UI相关操作
                activity.runOnUiThread {
                    // The loaded bitmap goes through shareImage, which reruns the empty, install
                    // and version checks and builds its own 200x200 thumbnail from it. This must
                    // run on the UI thread because shareImage and the callback expect it.
                    shareImage(bitmap, scene, callback)
                }

            } catch (e: ExecutionException) {
                // Every failure path also returns to the UI thread before calling the callback, so
                // callers always receive results on the main thread.
                activity.runOnUiThread {
                    val errorMsg = "加载图片失败"
                    callback?.onError(errorMsg)
                    DMG.show(errorMsg)
                }
            } catch (e: InterruptedException) {
                activity.runOnUiThread {
                    val errorMsg = "加载图片被中断"
                    callback?.onError(errorMsg)
                    DMG.show(errorMsg)
                }
            } catch (e: Exception) {
                activity.runOnUiThread {
                    val errorMsg = "加载图片失败：${e.message}"
                    callback?.onError(errorMsg)
                    DMG.show(errorMsg)
                }
            }
        }.start()
    }

    /**
     * 分享网页（支持默认参数）
     * @param title 网页标题
     * @param description 网页描述
     * @param webpageUrl 网页URL
     * @param thumbBitmap 网页缩略图（可选，null则不设置缩略图）
     * @param scene 分享场景，默认对话
     * @param callback 结果回调（可选）
     */
    fun shareWebpage(
        title: String?,
        description: String?,
        webpageUrl: String?,
        thumbBitmap: Bitmap? = null,
        scene: ShareScene = ShareScene.SESSION,
        callback: WechatShareCallback? = null
    ) {
        // 1. 参数校验
        if (TextUtils.isEmpty(webpageUrl)) {
            val errorMsg = "网页URL不能为空"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 2. 微信安装状态检查
        if (!isWxAppInstalled()) {
            val errorMsg = "未安装微信"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 3. 微信版本检查（是否支持分享）
        if (!isWxAppSupportShare()) {
            val errorMsg = "微信版本不支持分享"
            callback?.onError(errorMsg)
            DMG.show("$errorMsg，请升级微信")
            return
        }

        try {
            // 4. 构建网页对象
            val webpageObj = WXWebpageObject().apply {
                this.webpageUrl = webpageUrl
            }

            // 5. 构建消息
            val msg = WXMediaMessage(webpageObj).apply {
                this.title = title
                this.description = description

                // 设置缩略图（可选，如果提供了bitmap）
                if (thumbBitmap != null && !thumbBitmap.isRecycled) {
                    val thumbBmp = Bitmap.createScaledBitmap(thumbBitmap, 200, 200, true)
                    this.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true)
                }
            }

            // 6. 发送请求
            val req = SendMessageToWX.Req().apply {
                this.transaction = BitmapUtils.buildTransaction("webpage")
                this.message = msg
                this.scene = scene.value  // 根据枚举设置场景
            }

            val isSuccess = wxApi?.sendReq(req) ?: false
            if (isSuccess) {
                callback?.onSuccess()
            } else {
                val errorMsg = "发送分享请求失败"
                callback?.onError(errorMsg)
                DMG.show("$errorMsg，请重试")
            }

        } catch (e: Exception) {
            val errorMsg = "分享失败：${e.message}"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
        }
    }

    /**
     * 分享网页（带缩略图URL，自动加载，支持默认参数）
     * @param activity 当前Activity（用于耗时操作和UI切换）
     * @param title 网页标题
     * @param description 网页描述
     * @param webpageUrl 网页URL
     * @param thumbImageUrl 缩略图URL（可选，null则不加载缩略图）
     * @param scene 分享场景，默认对话
     * @param callback 结果回调（可选）
     */
    fun shareWebpageWithThumbUrl(
        activity: Activity,
        title: String?,
        description: String?,
        webpageUrl: String?,
        thumbImageUrl: String? = null,
        scene: ShareScene = ShareScene.SESSION,
        callback: WechatShareCallback? = null
    ) {
        // 1. 参数校验
        if (TextUtils.isEmpty(webpageUrl)) {
            // This URL check is repeated inside shareWebpage. Install and version checks happen
            // only there, after any thumbnail download.
            val errorMsg = "网页URL不能为空"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }

        // 2. 如果没有缩略图URL，直接分享
        if (TextUtils.isEmpty(thumbImageUrl)) {
            shareWebpage(title, description, webpageUrl, null, scene, callback)
            return
        }

        // 3. 在后台线程下载缩略图
        Thread {
            try {
                val connection = URL(thumbImageUrl).openStream()
                // If the stream cannot be decoded, decodeStream returns null and the scale call
                // below throws. That lands in the catch, which shares the page without a
                // thumbnail.
                val bitmap = BitmapFactory.decodeStream(connection)
                // The download is scaled to 150x150 here, and shareWebpage then rescales that copy
                // to 200x200 before encoding it.
                val thumbBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
                bitmap.recycle()

                // 4. 回到主线程执行分享
                activity.runOnUiThread {
                    shareWebpage(title, description, webpageUrl, thumbBitmap, scene, callback)
                }

            } catch (e: Exception) {
                // 下载失败，不使用缩略图
                activity.runOnUiThread {
                    // A failed download never fails the share: it falls back to a share without a
                    // thumbnail, and the callback still fires from shareWebpage.
                    shareWebpage(title, description, webpageUrl, null, scene, callback)
                }
            }
        }.start()
    }

    /**
     * 分享文件（支持默认参数）
     * @param filePath 文件路径
     * @param fileName 文件名称（可选，null则使用文件原始名称）
     * @param scene 分享场景，默认对话
     * @param callback 结果回调（可选）
     */
    fun shareFile(
        filePath: String?,
        fileName: String? = null,
        scene: ShareScene = ShareScene.SESSION,
        callback: WechatShareCallback? = null
    ) {
        // 1. 参数校验
        if (TextUtils.isEmpty(filePath)) {
            val errorMsg = "文件路径不能为空"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        val file = File(filePath)
        // Directories and missing paths are rejected here, before the size check.
        if (!file.exists() || !file.isFile) {
            val errorMsg = "文件不存在"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // MAX_FILE_SIZE is 10 × 1024 × 1024 = 10,485,760 bytes. A file of exactly that size
        // passes, and one byte more is rejected. In this method the file checks run before the
        // install and version checks.
        if (file.length() > MAX_FILE_SIZE) {
            val errorMsg = "文件大小超过限制（最大10MB）"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 2. 微信安装状态检查
        if (!isWxAppInstalled()) {
            val errorMsg = "未安装微信"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
            return
        }
        // 3. 微信版本检查（是否支持分享）
        if (!isWxAppSupportShare()) {
            val errorMsg = "微信版本不支持分享"
            callback?.onError(errorMsg)
            DMG.show("$errorMsg，请升级微信")
            return
        }

        try {
            // 4. 创建文件URI
            var fileUri: Uri? = null

            try {
                // The authority must match a FileProvider declared in the app manifest.
                // getUriForFile throws for an unknown authority or for a file outside the
                // configured paths, and that exception is swallowed here so the null check below
                // can report it.
                val authority = "${mContext.packageName}.fileprovider"
                fileUri = FileProvider.getUriForFile(mContext, authority, file)
            } catch (e: Exception) {
                // 忽略异常，检查uri是否为null
            }

            // 检查fileUri是否为null
            if (fileUri == null) {
                val errorMsg = "文件分享失败：无法创建文件URI"
                callback?.onError(errorMsg)
                DMG.show(errorMsg)
                return
            }

            // 授权微信访问文件
            try {
                // Grants read access on this content URI to the package named in the call, using
                // the application context.
                mContext.grantUriPermission(
                    "com.tencent.mm",  // 目标包名（字符串）
                    fileUri,            // 文件URI
                    Intent.FLAG_GRANT_READ_URI_PERMISSION  // 授权标志
                )
            } catch (e: Exception) {
                // A failed grant is only shown to the user. The share still goes ahead.
                DMG.show("授权微信失败")
                // 授权失败不影响分享，继续尝试
            }

            // 5. 构建文件对象
            val fileObj = WXFileObject().apply {
                // The SDK field filePath receives the content URI string, not the raw path on
                // disk.
                this.filePath = fileUri.toString()
            }

            // 6. 构建消息
            val msg = WXMediaMessage().apply {
                this.mediaObject = fileObj
                // If fileName is null, the file's own name on disk is used as the title.
                this.title = fileName ?: file.name
                // Integer division by 1024 rounds down: 1,536,000 bytes shows as 1500KB, and
                // anything under 1024 bytes shows as 0KB.
                this.description = "文件大小：${file.length() / 1024}KB"
            }

            // 7. 发送请求
            val req = SendMessageToWX.Req().apply {
                this.transaction = BitmapUtils.buildTransaction("file")
                this.message = msg
                this.scene = scene.value  // 根据枚举设置场景
            }

            // This follows the same result handling as the other share methods: a null wxApi or a
            // false return from sendReq leads to onError.
            val isSuccess = wxApi?.sendReq(req) ?: false
            if (isSuccess) {
                callback?.onSuccess()
            } else {
                val errorMsg = "发送分享请求失败"
                callback?.onError(errorMsg)
                DMG.show("$errorMsg，请重试")
            }

        } catch (e: Exception) {
            val errorMsg = "分享失败：${e.message}"
            callback?.onError(errorMsg)
            DMG.show(errorMsg)
        }
    }

    /**
     * 检查微信是否安装（当前始终返回true）
     */
    fun isWxAppInstalled(): Boolean {
        // Because this returns true unconditionally, the "未安装微信" branches in the share methods are
        // never taken.
        return true
    }

    /**
     * 检查微信版本是否支持分享（当前始终返回true）
     */
    fun isWxAppSupportShare(): Boolean {
        // Likewise, with this returning true, the version branches never reject, and only input
        // validation or the send itself can fail a share.
        return true
    }
}
