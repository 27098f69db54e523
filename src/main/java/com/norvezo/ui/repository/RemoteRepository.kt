/*
 * Hands out service objects through the shared NetworkClient. The Hilt module binds this singleton
 * to Repository under @RemoteQualifier, so a Repository injected with that qualifier is this one
 * instance.
 */
package com.norvezo.ui.repository

import com.norvezo.net.core.NetworkClient
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Remote repository: services are Retrofit interfaces created by the [NetworkClient].
 */
@Singleton
class RemoteRepository @Inject constructor(
    private val networkClient: NetworkClient
) : Repository {
    override fun <T> getService(serviceClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return networkClient.createService(serviceClass as Class<Any>) as T
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    @RemoteQualifier
    abstract fun bindRemoteRepository(repository: RemoteRepository): Repository
}
