package com.norvezo.ui.repository

/**
 * Single entry point that returns a service instance for the requested class.
 */
interface Repository {
    // Unified method to get a service
    fun <T> getService(serviceClass: Class<T>): T
}
