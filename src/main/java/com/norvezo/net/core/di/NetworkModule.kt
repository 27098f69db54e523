/*
 * Hilt module in the singleton component that builds one NetworkConfig, one named Gson and one
 * NetworkClient. Interceptors provided with @IntoSet under the NetworkInterceptors qualifier are
 * collected into the set handed to NetworkClient, so adding another interceptor only needs another
 * such provider here.
 */
package com.norvezo.net.core.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norvezo.net.core.NetworkClient
import com.norvezo.net.core.NetworkConfig
import com.norvezo.net.interceptors.AuthInterceptor
import com.norvezo.user.manager.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun provideNetworkConfig(@ApplicationContext context: Context): NetworkConfig {
        return NetworkConfig(
            baseUrl = "",
            isDebug = false
        )
    }

    @Provides
    @Singleton
    fun provideNetworkClient(
        config: NetworkConfig,
        @NetworkInterceptors interceptors: Set<@JvmSuppressWildcards Interceptor>,
        @Named("NetworkGson") gson: Gson
    ): NetworkClient {
        return NetworkClient(
            config = config,
            interceptors = interceptors,
            gson = gson
        )
    }

    /**
     * This binding has no scope of its own, so it is built each time the set is resolved.
     */
    @NetworkInterceptors
    @Provides
    @IntoSet
    fun provideAuthInterceptor(
        @ApplicationContext context: Context,
        userManager: UserManager
    ): Interceptor {
        return AuthInterceptor(context, userManager)
    }

    /**
     * The name keeps this Gson apart from any other Gson binding in the graph.
     */
    @Singleton
    @Provides
    @Named("NetworkGson")
    fun provideNetworkGson(): Gson {
        return GsonBuilder()
            .setPrettyPrinting()
            .create()
    }
}
