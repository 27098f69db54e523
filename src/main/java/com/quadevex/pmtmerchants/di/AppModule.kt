/*
 * Registers a singleton UserService for Hilt, built by the injected NetworkClient against
 * AppConfig.BASE_URL. Every injection of UserService shares that one instance.
 */
package com.quadevex.pmtmerchants.di

import com.quadevex.pmtmerchants.AppConfig
import com.quadevex.pmtmerchants.di.service.UserService
import com.norvezo.net.core.NetworkClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Scoped to SingletonComponent, so createService runs once, on the first request.
     */
    @Provides
    @Singleton
    fun provideUserService(networkClient: NetworkClient ): UserService {
        // The base URL is given explicitly here; AppApplication's NetworkConfig reads the same
        // setting.
        return networkClient.createService(
            UserService::class.java,
            baseUrl = AppConfig.BASE_URL
        )
    }

}
