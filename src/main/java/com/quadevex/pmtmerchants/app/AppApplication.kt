/*
 * Sets up the application process and its global hooks. At construction, the init block installs
 * default SmartRefreshLayout header and footer factories. attachBaseContext then wraps the context
 * with a fixed font scale, and onConfigurationChanged reapplies that scale. In onCreate, after
 * Hilt injects networkClient, the instance is stored for static context access, the client is
 * pointed at AppConfig.BASE_URL with debug off, and toast, ARouter and LifecycleLogger are set up.
 * LifecycleLogger keeps ActivityStackManager in step with activity creation and destruction.
 */
package com.quadevex.pmtmerchants.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.quadevex.pmtmerchants.AppConfig
import com.quadevex.pmtmerchants.R
import com.norvezo.net.core.NetworkClient
import com.norvezo.net.core.NetworkConfig
import com.norvezo.ui.util.FontScaleUtils
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import timber.log.Timber

@HiltAndroidApp(Application::class)
class AppApplication : Hilt_AppApplication() {
    companion object {
        private lateinit var instance: AppApplication
        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has assigned
         * instance.
         */
        fun getApplicationContext(): Context = instance.applicationContext
    }

    @Inject
    lateinit var networkClient: NetworkClient

    override fun onCreate() {
        // Hilt performs field injection inside this super call, so networkClient can only be used
        // after it.
        super.onCreate()
        instance = this

        initNetConfig()
        initThirdSDK()
    }

    private fun initThirdSDK() {
        // 初始化吐司
        ToastUtils.init(this)
        ARouter.init(this) // 初始化ARouter

        // Activities created before this registration are never pushed into ActivityStackManager.
        registerActivityLifecycleCallbacks(LifecycleLogger())
    }

    private fun initNetConfig() {
        networkClient.updateConfig(
            NetworkConfig(
                baseUrl = AppConfig.BASE_URL,
                isDebug = false
            )
        )
    }

    class LifecycleLogger : Application.ActivityLifecycleCallbacks {
        companion object {
            private const val TAG = "ActivityLifecycle"
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            logLifecycle(activity, "pushActivity onCreate")
            ActivityStackManager.pushActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        /**
         * Because popping happens only on destroy, the stack keeps stopped and backgrounded
         * activities until they are finally destroyed.
         */
        override fun onActivityDestroyed(activity: Activity) {
            logLifecycle(activity, "onDestroy")
            ActivityStackManager.popActivity(activity)
        }

        private fun logLifecycle(activity: Activity, event: String) {
            Timber.d(
                "$TAG",
                "${activity.javaClass.simpleName}@${
                    activity.hashCode().toString(16)
                }: $event"
            )
        }
    }

    override fun attachBaseContext(base: Context?) {
        // A null base stays null and is passed on as is.
        val wrappedContext = base?.let { FontScaleUtils.fixedFontScaleContext(it) }
        super.attachBaseContext(wrappedContext)
        // Installed with the wrapped context after super.attachBaseContext, so the application's
        // base context is already set.
        MultiDex.install(wrappedContext)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        FontScaleUtils.applyFixedFontScale(resources)
    }

    /**
     * Runs during construction, before attachBaseContext and onCreate, so the factories are in
     * place before any refresh layout is inflated.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setPrimaryColorsId(
                R.color.white,
                R.color.public_c_text_title2
            ) //全局设置主题颜色
            ClassicsHeader(context).setPrimaryColorId(R.color.public_bg_base1)
                .setAccentColorId(R.color.public_c_text2) //指定为经典Header
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            layout.setPrimaryColorsId(R.color.white, R.color.public_c_text_title2) //全局设置主题颜色
            ClassicsFooter(context).setDrawableSize(20f)
        }
    }
}
