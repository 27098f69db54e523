/*
 * Loads a signed-in user's public content one page at a time and sends like and forward requests
 * for single items, reporting results through LiveData. Each public method launches a coroutine in
 * viewModelScope, calls UserService, and posts either a result or an ErrorMsg to the inherited
 * errorMsgLiveData. Thrown exceptions are caught and logged with Timber. Paging state is kept in
 * currentContentListPage and lastContentListPage, so a refresh call starts from page 1 and later
 * non-refresh calls fetch the pages after it.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * ViewModel for a user's public content: paged content list, likes and forwards.
 */
@HiltViewModel
class UserPublicViewModel @Inject constructor(
    private val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    val contentListLiveData = MutableLiveData<List<ContentInfo>>()
    val hasMoreContentListDataLiveData = MutableLiveData<Boolean>()
    val likeSetLiveData = MutableLiveData<Boolean>()
    val contentForwardLiveData = MutableLiveData<Boolean>()

    /**
     * The 1-based page the next getContentList request asks for; it moves forward only after a
     * page that has items.
     */
    private var currentContentListPage: Int = 1
    /**
     * The last page number the server reported, or 1 when it reports none; it is used only in the
     * hasMore check.
     */
    private var lastContentListPage: Int = 1
    private val contentListPageLimit: Int = 10

    fun getContentList(isRefresh: Boolean, type: String = "help", status: String = "open") {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    // The reset runs before the login check, so a refresh while signed out still
                    // rewinds paging.
                    currentContentListPage = 1
                }

                // Without a current user, no request is sent and only a fixed error message is
                // posted.
                val userId = userManager.currentUser.value?.id ?: run {
                    errorMsgLiveData.value = ErrorMsg("", "请先登录")
                    return@launch
                }

                val params = mutableMapOf<String, Any>(
                    "page" to currentContentListPage,
                    "limit" to contentListPageLimit,
                    "type" to type,
                    "user_id" to userId,
                    "status" to status
                )

                val response = userService.getContentList(params)
                if (response.isSuccess && response.data != null) {
                    val contentData = response.data!!
                    lastContentListPage = contentData.lastPage ?: 1

                    val contentList = contentData.data ?: emptyList()
                    // Posts only this page's items, not an accumulated list, so observers decide
                    // whether to append or replace.
                    contentListLiveData.value = contentList

                    // This is checked before the increment below. With page 1 and lastPage 3,
                    // hasMore is true and the next call asks for page 2. On page 3 it is false
                    // unless the server's hasMore flag is true.
                    val hasMore = contentData.hasMore == true ||
                            (currentContentListPage < lastContentListPage)
                    hasMoreContentListDataLiveData.value = hasMore

                    // Advance only when the current page returned items
                    if (contentList.isNotEmpty()) {
                        // An empty page leaves the counter unchanged, so the next call asks for
                        // the same page again.
                        currentContentListPage++
                    }
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取资讯列表失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取资讯列表失败，请重试")
                Timber.e(e, "Error getting content list")
            }
        }
    }

    fun likeSet(contentId: Int) {
        viewModelScope.launch {
            try {
                val params = mapOf("content_id" to contentId)
                val response = userService.likeSet(params)
                if (response.isSuccess) {
                    // The boolean reports only whether the request succeeded; it is false on a
                    // failed response and also when the call throws.
                    likeSetLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    likeSetLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error liking content")
                likeSetLiveData.value = false
            }
        }
    }

    fun contentForward(contentId: Int) {
        viewModelScope.launch {
            try {
                val params = mapOf("content_id" to contentId)
                val response = userService.contentForward(params)
                if (response.isSuccess) {
                    // Reports success and failure the same way as likeSet.
                    contentForwardLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "转发标记失败")
                    contentForwardLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "转发标记失败，请重试")
                Timber.e(e, "Error forwarding content")
                contentForwardLiveData.value = false
            }
        }
    }
}
