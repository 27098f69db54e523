/*
 * Fetches a banner or message detail record by id through UserService and publishes it to LiveData
 * for a web detail screen. Each load launches a coroutine in viewModelScope that raises the shared
 * loading flag from BasicDataViewModel, calls the service with a one-entry map keyed "id", and
 * lowers the flag in finally, so it clears after success, failure or an exception. A failed call
 * or missing data posts an ErrorMsg and sets the detail LiveData to null, so observers receive a
 * value in every outcome.
 */
package com.quadevex.pmtmerchants.ui.web.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.main.bean.BannerInfoItem
import com.quadevex.pmtmerchants.ui.user.bean.MessageInfoItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class WebDetailViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    /**
     * Holds the latest banner detail, or null after a failed load.
     */
    val bannerInfoLiveData = MutableLiveData<BannerInfoItem?>()

    fun loadBannerInfo(bannerId:Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val response = userService.getBannerInfo(mapOf("id" to bannerId))
                // A response counts as usable only when isSuccess() holds and data is present; a
                // successful response with no data takes the error branch.
                if (response.isSuccess()&&response.data!=null) {
                    bannerInfoLiveData.value = response.data
                }else{
                    // Uses the server's message when present, otherwise a fixed fallback text.
                    errorMsgLiveData.value = ErrorMsg("",response.message?: "获取详情失败")
                    bannerInfoLiveData.value = null
                }
            } catch (e: Exception) {
                // Any thrown exception gets a fixed retry message and is logged with the call name
                // as its tag.
                errorMsgLiveData.value = ErrorMsg("","获取详情失败，请重试")
                Timber.e(e,"getBannerInfo")
                bannerInfoLiveData.value = null
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    val messageInfoLiveData = MutableLiveData<MessageInfoItem?>()
    /**
     * Mirrors loadBannerInfo step for step. Both loaders share showLoadingLiveData, so if their
     * calls overlap, the first to finish hides the loading state while the other is still running.
     */
    fun loadMessageInfo(messageId:Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val response = userService.messageInfo(mapOf("id" to messageId))
                if (response.isSuccess()&&response.data!=null) {
                    messageInfoLiveData.value = response.data
                }else{
                    errorMsgLiveData.value = ErrorMsg("",response.message?: "获取详情失败")
                    messageInfoLiveData.value = null
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("","获取详情失败，请重试")
                Timber.e(e,"messageInfo")
                messageInfoLiveData.value = null
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
}
