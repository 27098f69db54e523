/*
 * Keeps two separate paged lists, members and settled entries, each fetched through UserService
 * and published through LiveData for the screen to observe. Both lists use a page size of 10 and
 * report failures through the inherited errorMsgLiveData. Each call starts a coroutine that moves
 * its page counter, requests that page, then either replaces the list on refresh or appends to it.
 * It then derives the has-more flag from the last page the server reports. The first load should
 * be a refresh: the counters start at 1 and load-more increments before requesting, so a first
 * load-more would request page 2.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.user.bean.MemberItem
import com.quadevex.pmtmerchants.ui.user.bean.SettledItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.manager.UserManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

/** 用户关注/粉丝 数据Viewmodel */
@HiltViewModel
class UserFollowsViewModel @Inject constructor(
    private val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    // 用于观察成员数据变化的LiveData
    val memberListLiveData = MutableLiveData<List<MemberItem>>()

    // 用于观察是否还有更多成员数据的LiveData
    val hasMoreDataLiveData = MutableLiveData<Boolean>(false)

    // 用于观察入驻数据变化的LiveData
    val settledListLiveData = MutableLiveData<List<SettledItem>>()

    // 用于观察是否还有更多入驻数据的LiveData
    val hasMoreSettledDataLiveData = MutableLiveData<Boolean>(false)

    // 成员列表当前页码
    private var currentPage = 1

    // 每页数据量
    private val pageLimit = 10

    // 最后一页页码
    private var lastPage = 1

    // 入驻列表当前页码
    private var currentSettledPage = 1

    // 入驻列表最后一页页码
    private var lastSettledPage = 1

    /**
     * 获取会员列表
     * @param isRefresh 是否为刷新操作
     * @param is_collect 是否只看已收藏的会员
     * @param keyword 搜索关键词
     */
    fun getMemberList(isRefresh: Boolean = false, is_collect: String = "yes", keyword: String = "") {
        // Runs on viewModelScope, so the request is cancelled with the ViewModel and the LiveData
        // value writes below happen on the main thread.
        viewModelScope.launch {
            try {
                // The counter is changed before the request so that the params carry the target
                // page; for example, after pages 1 and 2 are loaded, a load-more moves it to 3.
                if (isRefresh) {
                    currentPage = 1
                } else {
                    currentPage++
                }

                // 构建请求参数
                val params = mapOf<String, Any>(
                    "page" to currentPage,
                    "limit" to pageLimit,
                    "is_collect" to is_collect,
                    "keyword" to keyword
                )

                val response = userService.getMemberList(params)

                // Success needs both the flag and a non-null body; a successful response with null
                // data goes to the failure branch.
                if (response.isSuccess && response.data != null) {
                    val responseData = response.data!!

                    // 更新最后一页页码
                    lastPage = responseData.lastPage ?: 1

                    // If lastPage is missing, the fallback of 1 makes the has-more flag false
                    // whatever page was loaded.
                    if (isRefresh) {
                        // 如果是刷新，直接替换列表
                        memberListLiveData.value = responseData.data ?: emptyList()
                    } else {
                        // 如果是加载更多，则追加数据
                        val currentList = memberListLiveData.value?.toMutableList() ?: mutableListOf()
                        // A null page body appends nothing, but a new list copy is still
                        // published.
                        responseData.data?.let { currentList.addAll(it) }
                        memberListLiveData.value = currentList
                    }

                    // 更新是否有更多数据标志
                    hasMoreDataLiveData.value = currentPage < lastPage
                } else {
                    // The error code is left empty; the server message is shown when present,
                    // otherwise the fixed fallback text.
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取数据失败")
                    hasMoreDataLiveData.value = false

                    // 如果失败且不是刷新，回退页码
                    if (!isRefresh) {
                        // Undoes the increment so the next load-more retries the same page; on
                        // refresh the counter stays at 1 and the shown list is left unchanged.
                        currentPage--
                    }
                }
            } catch (e: Exception) {
                // Exceptions thrown by the request, such as network errors, end up here with a
                // generic message and the same page rollback.
                errorMsgLiveData.value = ErrorMsg("", "获取数据失败，请重试")
                Timber.e(e, "Error getting member list")
                hasMoreDataLiveData.value = false

                // 如果失败且不是刷新，回退页码
                if (!isRefresh) {
                    currentPage--
                }
            }
        }
    }

    /**
     * 获取入驻列表
     * @param isRefresh 是否为刷新操作
     * @param is_collect 是否只看已收藏的入驻
     * @param keyword 搜索关键词
     */
    fun getSettledList(isRefresh: Boolean = false, is_collect: String = "yes", keyword: String = "") {
        // Mirrors getMemberList but uses currentSettledPage and lastSettledPage, so paging one
        // list never moves the other.
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentSettledPage = 1
                } else {
                    currentSettledPage++
                }

                // 构建请求参数
                val params = mapOf<String, Any>(
                    "page" to currentSettledPage,
                    "limit" to pageLimit,
                    "is_collect" to is_collect,
                    "keyword" to keyword
                )

                val response = userService.getSettledList(params)

                if (response.isSuccess && response.data != null) {
                    val responseData = response.data!!

                    // 更新最后一页页码
                    lastSettledPage = responseData.lastPage ?: 1

                    if (isRefresh) {
                        // 如果是刷新，直接替换列表
                        settledListLiveData.value = responseData.data ?: emptyList()
                    } else {
                        // 如果是加载更多，则追加数据
                        val currentList = settledListLiveData.value?.toMutableList() ?: mutableListOf()
                        responseData.data?.let { currentList.addAll(it) }
                        // The flag set next compares pages: with lastSettledPage 3, loading page 2
                        // leaves it true and loading page 3 sets it false.
                        settledListLiveData.value = currentList
                    }

                    // 更新是否有更多数据标志
                    hasMoreSettledDataLiveData.value = currentSettledPage < lastSettledPage
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取数据失败")
                    hasMoreSettledDataLiveData.value = false

                    // 如果失败且不是刷新，回退页码
                    if (!isRefresh) {
                        currentSettledPage--
                    }
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取数据失败，请重试")
                Timber.e(e, "Error getting settled list")
                hasMoreSettledDataLiveData.value = false

                // 如果失败且不是刷新，回退页码
                if (!isRefresh) {
                    currentSettledPage--
                }
            }
        }
    }
}
