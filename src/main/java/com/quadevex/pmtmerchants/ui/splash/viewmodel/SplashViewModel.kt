/*
 * Fetches the server base configuration during startup and caches it in UserManager. Derives the
 * splash and home advertisement values from that cache. The resolved getters and
 * normalizedHomeAdType read userManager.getBaseConfig() each time they are called. They return
 * something useful only after a successful initBaseConfig, and otherwise fall back to null or an
 * empty string. URL-like fields are trimmed and passed through TextParseUtil.getImageUrl before
 * use.
 */
package com.quadevex.pmtmerchants.ui.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(private val userService: UserService,private val userManager: UserManager) :
    BasicDataViewModel() {
    var versionResultLiveData: MutableLiveData<Int> = MutableLiveData(-1)

    fun isUserAvailable(): Boolean {
        return userManager.isUserAvailable()
    }

    fun initToken() {
        val currentUser = userManager.currentUser.value
    }

    /**
     * Runs in the caller's coroutine. Returns true only when the response succeeds with non-null
     * data. Exceptions are printed and yield false. Null params become an empty map.
     */
    suspend fun initBaseConfig(params: Map<String, Any>? = null): Boolean {
        var isSuccess = false
        try {
            val map = params ?: mapOf()
            val baseResponse = userService.getBaseConfig(map)
            if (baseResponse.isSuccess() && baseResponse.data != null) {
                // Saving happens only on success, so any previously cached config stays in place
                // otherwise.
                userManager.saveBaseConfig(baseResponse.data!!)
                isSuccess = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSuccess
    }

    /**
     * For example, " Video " becomes "video", and a missing config or field gives "".
     */
    fun normalizedHomeAdType(): String =
        userManager.getBaseConfig()?.homeAdType?.trim()?.lowercase(Locale.getDefault()).orEmpty()

    fun resolvedHomeAdImageUrl(): String? {
        val raw = userManager.getBaseConfig()?.homeAd?.trim().orEmpty()
        // Returns early so getImageUrl never receives empty input. A null result means no ad
        // image.
        if (raw.isEmpty()) return null
        // Also returns null if getImageUrl produces only whitespace.
        return TextParseUtil.getImageUrl(raw).trim().takeIf { it.isNotEmpty() }
    }

    fun resolvedHomeAdClickUrl(): String? {
        val raw = userManager.getBaseConfig()?.homeAdUrl?.trim().orEmpty()
        if (raw.isEmpty()) return null
        // The click link goes through the same getImageUrl conversion as the image.
        return TextParseUtil.getImageUrl(raw).trim().takeIf { it.isNotEmpty() }
    }

    fun resolvedSplashVideoUrl(): String? {
        val raw = userManager.getBaseConfig()?.splash_video_url?.trim().orEmpty()
        if (raw.isEmpty()) return null
        // Same trim, convert and blank-to-null steps as the ad fields, applied to the splash video
        // URL.
        return TextParseUtil.getImageUrl(raw).trim().takeIf { it.isNotEmpty() }
    }

    fun requestAutoLogin() {
        // Launched without waiting for a result. Exceptions are printed and not reported to
        // observers.
        viewModelScope.launch {
            try {
                val params = HashMap<String, String>()
                params["user_num"] = "<USER_NUM>"
                params["user_pwd"] = "<USER_PWD>"

                val baseResponse = userService.requestLogin(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
