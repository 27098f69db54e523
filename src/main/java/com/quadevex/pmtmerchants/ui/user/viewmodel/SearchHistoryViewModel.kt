/*
 * Runs three independent, paged keyword searches (members, content, settled entries) against
 * UserService and publishes each result list and a has-more flag through LiveData for the UI to
 * observe. Each search keeps its own current page and last page, so paging one list never moves
 * another. The UI calls a search with isRefresh true to load page 1 and replace the list, then
 * with isRefresh false to fetch the next page and append it. On failure the page counter is
 * stepped back so the next load-more asks for the same page again, and the loading flag is cleared
 * whatever the outcome.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.main.bean.ContentListResponse
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.user.bean.MemberItem
import com.quadevex.pmtmerchants.ui.user.bean.MemberListResponse
import com.quadevex.pmtmerchants.ui.user.bean.SettledItem
import com.quadevex.pmtmerchants.ui.user.bean.SettledListResponse
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Loading and error state come from BasicDataViewModel through showLoadingLiveData and
 * errorMsgLiveData, which each search sets from inside viewModelScope.
 */
@HiltViewModel
class SearchHistoryViewModel @Inject constructor(
    private val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    // 会员搜索结果
    val memberListLiveData = MutableLiveData<List<MemberItem>>()
    /**
     * Set false after any failed or thrown request, so the UI stops asking for more until a
     * refresh succeeds.
     */
    val hasMoreMemberDataLiveData = MutableLiveData<Boolean>()

    // 内容搜索结果
    val contentListLiveData = MutableLiveData<List<ContentInfo>>()
    val hasMoreContentDataLiveData = MutableLiveData<Boolean>()

    // settled 列表搜索结果
    val settledListLiveData = MutableLiveData<List<SettledItem>>()
    val hasMoreSettledDataLiveData = MutableLiveData<Boolean>()

    /**
     * Page most recently requested; it is advanced before the request and rolled back if that
     * request fails.
     */
    private var currentMemberPage = 1
    /**
     * Last page reported by the server; it stays at its previous value (1 at start) when a
     * response omits lastPage.
     */
    private var lastMemberPage = 1
    private val memberPageLimit = 10

    private var currentContentPage = 1
    private var lastContentPage = 1
    private val contentPageLimit = 10

    private var currentSettledPage = 1
    private var lastSettledPage = 1
    private val settledPageLimit = 10

    /**
     * 搜索会员列表
     */
    fun searchMemberList(
        isRefresh: Boolean,
        keyword: String
    ) {
        // Runs on the main dispatcher of viewModelScope, so the LiveData fields can be set with
        // value instead of postValue.
        viewModelScope.launch {
            try {
                // Only a refresh shows the loading indicator; load-more relies on the list's own
                // footer, yet finally clears the flag in both cases.
                if (isRefresh) {
                    showLoadingLiveData.value = true
                    currentMemberPage = 1
                } else {
                    // Example: after pages 1 and 2 have loaded, this makes 3, which is the page
                    // requested below.
                    currentMemberPage++
                }

                val params = mapOf(
                    "page" to currentMemberPage,
                    "limit" to memberPageLimit,
                    "keyword" to keyword,
                    "is_collect" to "all"  // 搜索所有会员，不限制是否收藏
                )

                val response = userService.searchDealerList(params)
                if (response.isSuccess && response.data != null) {
                    // If data is some other type, the cast throws and the catch branch reports the
                    // error and rolls the page back.
                    val memberResponse = response.data as MemberListResponse
                    // A null list is treated as an empty page, so an append adds nothing and a
                    // refresh clears the results.
                    val memberList = memberResponse.data ?: emptyList()

                    // 更新最后一页数
                    memberResponse.lastPage?.let { lastMemberPage = it }

                    if (isRefresh) {
                        memberListLiveData.value = memberList
                    } else {
                        // Copies the shown list so a new instance is published; when nothing is
                        // shown yet it starts from an empty list.
                        val currentList = memberListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(memberList)
                        memberListLiveData.value = currentList
                    }

                    // Example: page 2 of lastPage 3 gives true; page 3 of 3 gives false.
                    hasMoreMemberDataLiveData.value = currentMemberPage < lastMemberPage
                } else {
                    // Prefers the server message and falls back to a generic text when it is null.
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "搜索失败")
                    hasMoreMemberDataLiveData.value = false
                    // A failed refresh leaves the page at 1, so only load-more needs the counter
                    // stepped back.
                    if (!isRefresh) currentMemberPage--
                }
            } catch (e: Exception) {
                // Any exception, including network errors, gets the same fixed message; the real
                // cause only goes to the Timber log.
                errorMsgLiveData.value = ErrorMsg("", "搜索失败，请重试")
                hasMoreMemberDataLiveData.value = false
                Timber.e(e, "Error searching dealer list")
                if (!isRefresh) currentMemberPage--
            } finally {
                // Runs after success, failure and exceptions alike, so a refresh never leaves the
                // loading indicator showing.
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 搜索内容列表
     */
    fun searchContentList(
        isRefresh: Boolean,
        type: String,
        keyword: String
    ) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    showLoadingLiveData.value = true
                    currentContentPage = 1
                } else {
                    currentContentPage++
                }

                // Unlike the other two searches, this also sends type and status filters along
                // with the keyword.
                val params = mutableMapOf<String, Any>(
                    "page" to currentContentPage,
                    "limit" to contentPageLimit,
                    "user_id" to 0,  // 搜索所有内容
                    "settled_id" to 0,
                    "type" to type,
                    "status" to "all",
                    "keyword" to keyword
                )

                val response = userService.getContentList(params)
                if (response.isSuccess && response.data != null) {
                    val contentResponse = response.data as ContentListResponse
                    val contentList = contentResponse.data ?: emptyList()

                    // 更新最后一页数
                    contentResponse.lastPage?.let { lastContentPage = it }

                    if (isRefresh) {
                        contentListLiveData.value = contentList
                    } else {
                        val currentList = contentListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(contentList)
                        contentListLiveData.value = currentList
                    }

                    // A hasMore value from the server wins; only when it is null does the page
                    // comparison decide, e.g. page 1 of 4 gives true.
                    hasMoreContentDataLiveData.value = contentResponse.hasMore ?: (currentContentPage < lastContentPage)
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "搜索失败")
                    hasMoreContentDataLiveData.value = false
                    // Rolling back means a retried load-more asks for the same page again instead
                    // of skipping it.
                    if (!isRefresh) currentContentPage--
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "搜索失败，请重试")
                hasMoreContentDataLiveData.value = false
                Timber.e(e, "Error searching content list")
                if (!isRefresh) currentContentPage--
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 搜索 settled 列表
     */
    fun searchSettledList(
        isRefresh: Boolean,
        keyword: String
    ) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    showLoadingLiveData.value = true
                    currentSettledPage = 1
                } else {
                    currentSettledPage++
                }

                val params = mapOf(
                    "page" to currentSettledPage,
                    "limit" to settledPageLimit,
                    "is_collect" to "all",  // 不限制是否收藏
                    "keyword" to keyword
                )

                val response = userService.getSettledList(params)
                if (response.isSuccess && response.data != null) {
                    val settledResponse = response.data as SettledListResponse
                    val settledList = settledResponse.data ?: emptyList()

                    // 更新最后一页数
                    settledResponse.lastPage?.let { lastSettledPage = it }

                    if (isRefresh) {
                        settledListLiveData.value = settledList
                    } else {
                        val currentList = settledListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(settledList)
                        settledListLiveData.value = currentList
                    }

                    // Unlike the content search, only the page comparison is used here, so a
                    // missing lastPage in the response leaves the previous value in force.
                    hasMoreSettledDataLiveData.value = currentSettledPage < lastSettledPage
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "搜索失败")
                    hasMoreSettledDataLiveData.value = false
                    if (!isRefresh) currentSettledPage--
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "搜索失败，请重试")
                hasMoreSettledDataLiveData.value = false
                Timber.e(e, "Error searching settled list")
                // Example: a failed request for page 3 sets the counter back to 2, so the next
                // load-more retries page 3.
                if (!isRefresh) currentSettledPage--
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
}
