package com.quadevex.pmtmerchants.di

import com.quadevex.pmtmerchants.di.service.UserService
import com.norvezo.net.core.NetworkClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideUserService(networkClient: NetworkClient ): UserService {
        // The base URL is given explicitly here; keep it in step with the one in AppApplication's
        // NetworkConfig.
        return networkClient.createService(
            UserService::class.java,
            baseUrl = "https://api.merchant-backend.example"
        )
    }

}
