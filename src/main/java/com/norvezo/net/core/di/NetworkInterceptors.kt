/*
 * Qualifier tagging interceptors that are gathered into one injected set.
 */
package com.norvezo.net.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkInterceptors
