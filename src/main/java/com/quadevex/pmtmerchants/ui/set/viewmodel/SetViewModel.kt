/*
 * Asks the server for the latest app release and reports the result through two LiveData fields
 * that act as one-shot events. checkAppVersion runs in viewModelScope and raises the inherited
 * loading flag around the request. It posts either the release info or a "latest" flag. Failed
 * responses and exceptions go to the inherited error LiveData instead. After handling a signal,
 * the screen calls the matching consume method so the value is not delivered again when the
 * observer re-subscribes.
 */
package com.quadevex.pmtmerchants.ui.set.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvezo.user.ext.getAppVersionName
import com.quadevex.pmtmerchants.app.AppApplication
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ext.upgrade.AppVersionComparator
import com.quadevex.pmtmerchants.ui.main.bean.NewsVersionInfo
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class SetViewModel @Inject constructor(
    private val userService: UserService,
) : BasicDataViewModel() {

    /**
     * Holds the release to offer. A null value means no upgrade event is pending.
     */
    val appVersionUpgradeLiveData = MutableLiveData<NewsVersionInfo?>()
    /**
     * Set to true when nothing usable is newer. Reset to null once consumed.
     */
    val appVersionLatestLiveData = MutableLiveData<Boolean?>()

    fun checkAppVersion() {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val baseResponse = userService.getAppVersion()

                if (baseResponse.isSuccess() && baseResponse.data != null) {
                    val newsVersion = baseResponse.data!!.newsVersion
                    // Any non-iOS release with a name and a download url newer than the installed version
                    val hasOfficialUpgrade = newsVersion != null &&
                        !newsVersion.system.equals("ios", true) &&
                        !newsVersion.name.isNullOrBlank() &&
                        !newsVersion.url.isNullOrBlank() &&
                        AppVersionComparator.isRemoteNewer(
                            newsVersion.name,
                            AppApplication.getApplicationContext().getAppVersionName(),
                        )
                    if (hasOfficialUpgrade) {
                        // postValue runs later on the main looper, so observers see this after the
                        // finally block has already cleared the loading flag.
                        appVersionUpgradeLiveData.postValue(newsVersion)
                    } else {
                        // Also reached when newsVersion is null, targets iOS, or lacks a name or
                        // URL.
                        appVersionLatestLiveData.postValue(true)
                    }
                } else {
                    // ifBlank turns an empty server message into null, so for example a message of
                    // "" falls back to the built-in text.
                    errorMsgLiveData.value = ErrorMsg("", baseResponse.message?.ifBlank { null } ?: "检查更新失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "检查更新失败，请重试")
                Timber.e(e, "checkAppVersion")
            } finally {
                // Runs on every path, including exceptions, so the loading indicator never stays
                // on.
                showLoadingLiveData.value = false
            }
        }
    }

    fun consumeAppVersionUpgrade() {
        // Uses setValue, so the call must be made on the main thread.
        appVersionUpgradeLiveData.value = null
    }

    fun consumeAppVersionLatest() {
        appVersionLatestLiveData.value = null
    }
}
