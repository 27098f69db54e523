/*
 * Exposes UserManager from the singleton Hilt graph, through an EntryPoints lookup, to code that
 * cannot use constructor or field injection.
 */
package com.quadevex.pmtmerchants.di

import com.norvezo.user.manager.UserManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
// 定义Hilt入口点，使Hilt能够为UserManager提供依赖注入
interface UserManagerEntryPoint {

    fun getUserManager(): UserManager
}
