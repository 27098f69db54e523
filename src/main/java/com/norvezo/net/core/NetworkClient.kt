/*
 * Builds Retrofit service implementations that all share one OkHttpClient, whose timeouts and
 * interceptor chain come from the NetworkConfig and interceptor set given at injection. The client
 * is built lazily on the first createService call. Whatever config holds at that moment fixes its
 * timeouts and whether logging is added.
 */
package com.norvezo.net.core

import com.google.gson.Gson
import com.norvezo.net.interceptors.ErrorInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络客户端核心类
 */
class NetworkClient @Inject constructor(
    var config: NetworkConfig,
    private val interceptors: Set<@JvmSuppressWildcards Interceptor>,
    @Named("NetworkGson") private val gson: Gson
) {
    
    /**
     * 创建OkHttpClient实例（使用懒加载）
     */
    private val okHttpClient: OkHttpClient by lazy {
        // Timeouts are read as seconds, so the default of 120 gives two minutes each. Interceptors
        // are added in order: ErrorInterceptor first, then the injected set, with logging last and
        // only when isDebug is true.
        OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
            .apply {
                // 添加错误处理拦截器
                addInterceptor(ErrorInterceptor())
                // 添加自定义拦截器
                interceptors.forEach { interceptor ->
                    addInterceptor(interceptor)
                }
                // 添加日志拦截器（仅在调试模式下）
                if (config.isDebug) {
                    addInterceptor(createLoggingInterceptor())
                }
            }
            .build()
    }

    /**
     * 创建日志拦截器
     */
    private fun createLoggingInterceptor(): Interceptor {
        return com.norvezo.net.interceptors.LoggingInterceptor(gson)
    }

    /**
     * 更新网络配置
     */
    fun updateConfig(newConfig: NetworkConfig) {
        // Later calls that use the default baseUrl pick up the new value, but a client already
        // built keeps its timeouts and interceptors.
        config = newConfig
    }

    fun <T : Any> createService(serviceClass: Class<T>, baseUrl: String = config.baseUrl): T {
        // Each call builds a new Retrofit over the shared client. Bodies are converted with a
        // default Gson, while the injected one goes only to the logging interceptor.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }

    inline fun <reified T : Any> createService(baseUrl: String = config.baseUrl): T {
        return createService(T::class.java, baseUrl)
    }
}
