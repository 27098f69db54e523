/*
 * A Hilt view model that loads a member's profile and marks a user as collected, calling
 * UserService inside viewModelScope. Each call reports failures through the inherited
 * errorMsgLiveData and publishes its outcome to its own LiveData. A finally block drives the
 * inherited showLoadingLiveData.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.user.bean.MemberDetailResponse
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class YSInfoViewModel @Inject constructor(
    private val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    /**
     * Set only when the response succeeds with non-null data, so it keeps its previous value on
     * failure.
     */
    val memberDetailLiveData = MutableLiveData<MemberDetailResponse>()
    /**
     * Receives true after a successful collect and false on a server error or a thrown exception,
     * so observers see every attempt's outcome.
     */
    val collectUserLiveData = MutableLiveData<Boolean>()

    /**
     * The same isShowLoading flag gates both showing and hiding, so a quiet refresh never clears a
     * spinner that another call showed.
     */
    fun getMemberDetail(userId: Int, isShowLoading: Boolean) {
        viewModelScope.launch {
            try {
                if (isShowLoading) showLoadingLiveData.value = true
                val params = mapOf("user_id" to userId)
                val response = userService.getUserInfo(params)

                val data = response.data
                // A success flag with null data is treated as an error. If the server gives no
                // message, a default text is used.
                if (response.isSuccess && data != null) {
                    memberDetailLiveData.value = data
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取人脉详情失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取人脉详情失败，请重试")
                Timber.e(e, "Error getting member detail")
            } finally {
                // Runs after success, error or exception, so the indicator cannot stay on.
                if (isShowLoading) showLoadingLiveData.value = false
            }
        }
    }

    fun collectUser(userId: Int) {
        viewModelScope.launch {
            try {
                // Unlike getMemberDetail, this call always shows the loading indicator.
                showLoadingLiveData.value = true
                val params = mapOf(
                    "obj_type" to "user",
                    "obj_id" to userId
                )
                val response = userService.collectSet(params)
                // Only isSuccess decides the outcome; the response data is ignored.
                if (response.isSuccess) {
                    collectUserLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    collectUserLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error collecting user")
                collectUserLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

}
