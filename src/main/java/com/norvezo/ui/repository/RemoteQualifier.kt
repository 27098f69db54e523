package com.norvezo.ui.repository

import javax.inject.Qualifier

/**
 * Qualifier to identify remote repositories.
 * Use this to inject specific remote implementations.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class RemoteQualifier
