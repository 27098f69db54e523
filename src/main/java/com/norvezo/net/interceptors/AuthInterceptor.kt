/*
 * Interceptor that adds identifying headers to each request, based on whether UserManager
 * currently holds a token.
 */
package com.norvezo.net.interceptors

import android.content.Context
import android.text.TextUtils
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(@ApplicationContext private val context: Context, private val userManager: UserManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token: String? = userManager.getToken()
        // TextUtils.isEmpty is true for null as well as an empty string, so token is non-null
        // inside this branch.
        if (!TextUtils.isEmpty(token)) {
            val originRequest = chain.request()
            val newBuilder = originRequest.newBuilder()
            // header() replaces any existing header of the same name.
            newBuilder.header("token", token!!)
            return chain.proceed(newBuilder.build())
        } else {
            // Without a token the request carries the client-type and tenant-id headers instead,
            // and no token header.
            val originRequest = chain.request()
            val newBuilder = originRequest.newBuilder()
                .header("client-type", "APP")
                .header("tenant-id", "2")
            return  chain.proceed(newBuilder.build())
        }
    }
}
