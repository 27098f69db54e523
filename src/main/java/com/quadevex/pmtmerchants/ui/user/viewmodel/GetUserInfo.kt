/*
 * Fetches the current user's info and writes it to getUserInfoLiveData. Failures go to
 * errorMsgLiveData instead. The loading flag is shown only when showLoading is true.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import timber.log.Timber

class GetUserInfo(private val showLoading: Boolean, private val viewModel: UserViewModel) {
    suspend operator fun invoke() {
        try {
            if (showLoading) {
                viewModel.showLoadingLiveData.value = true
            }

            val response = viewModel.userService.getUserInfo()
            // A success response without data is reported as an error with the server message.
            if (response.isSuccess && response.data != null) {
                viewModel.getUserInfoLiveData.value = response.data
            } else {
                viewModel.errorMsgLiveData.value = ErrorMsg("",response.message.toString())
            }
        } catch (e: Exception) {
            viewModel.errorMsgLiveData.value = ErrorMsg("","获取用户信息失败，请重试")
            Timber.e(e, "Error getting user info")
        } finally {
            // Because this runs in finally, the loading flag is cleared even after an exception.
            if (showLoading) {
                viewModel.showLoadingLiveData.value = false
            }
        }
    }
}
