/*
 * Loads paged lists from UserService (the user's own collections, items others collected,
 * collected contract templates and a content list) and runs like, forward and template-collect
 * actions, exposing each result through its own MutableLiveData. Each public method launches a
 * coroutine in viewModelScope, builds a parameter map, awaits one service call and writes the
 * outcome to LiveData. Failures post an ErrorMsg to errorMsgLiveData from BasicDataViewModel, and
 * caught exceptions are also logged with Timber. Page counters are private state that changes
 * between calls. getCollectList and getContentList share currentCollectListPage and
 * lastCollectListPage, so calling one moves the other's page.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.user.bean.BeCollectItem
import com.quadevex.pmtmerchants.ui.user.bean.ContentTemplateItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.manager.UserManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt supplies both dependencies through the constructor; userManager is public so the UI can
 * read it.
 */
@HiltViewModel
class UserCollectionViewModel @Inject constructor(
    private val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    // Collection list
    val collectListLiveData = MutableLiveData<List<ContentInfo>>()
    /**
     * True when the server reports hasMore, or when the page just requested is below the server's
     * last page.
     */
    val hasMoreCollectListDataLiveData = MutableLiveData<Boolean>()
    /**
     * getCollectList treats this as the next page to fetch, while getContentList increments it
     * before its request, so there it holds the page just fetched.
     */
    private var currentCollectListPage = 1
    /**
     * Set from the server's lastPage; getCollectList falls back to 1, while getContentList keeps
     * the previous value when lastPage is missing.
     */
    private var lastCollectListPage = 1
    /**
     * Page size of 10, also used by getBeCollectList and getContentList.
     */
    private val collectListPageLimit = 10

    // Be collection list
    val beCollectListLiveData = MutableLiveData<List<BeCollectItem>>()
    /**
     * Set false after any failed or thrown request, whether refresh or load-more.
     */
    val hasMoreBeCollectListDataLiveData = MutableLiveData<Boolean>()
    /**
     * Next page to request on load-more; a refresh requests page 1 directly and then resets this
     * from the result.
     */
    private var currentBeCollectListPage = 1
    /**
     * Accumulates every page loaded since the last refresh and is replaced wholesale on refresh.
     */
    private var beCollectAllList = mutableListOf<BeCollectItem>()

    // Template list
    val templateListLiveData = MutableLiveData<List<ContentTemplateItem>>()
    /**
     * Computed the same way as the collection flag, from templateListPageLimit-sized pages.
     */
    val hasMoreTemplateListDataLiveData = MutableLiveData<Boolean>()
    private var currentTemplateListPage = 1
    private var lastTemplateListPage = 1
    private val templateListPageLimit = 10

    /**
     * Unlike collectListLiveData, this holds every page loaded since the last refresh.
     */
    val contentListLiveData = MutableLiveData<List<ContentInfo>>()
    val hasMoreContentListDataLiveData = MutableLiveData<Boolean>()

    //Set Like
    val likeSetLiveData = MutableLiveData<Boolean>()
    /**
     * Carries only success or failure, not which content the result belongs to.
     */
    val contentForwardLiveData = MutableLiveData<Boolean>()
    val contractTemplateCollectSetLiveData = MutableLiveData<Boolean>()

    /**
     * Publishes only the latest page, so observers must append on load-more. Example: page 1
     * returns 10 items with lastPage 3, so hasMore is true and the counter becomes 2. An empty
     * page leaves the counter unchanged, and the next call asks for the same page again.
     */
    fun getCollectList(isRefresh: Boolean, type: String = "help", searchType: String = "mine") {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentCollectListPage = 1
                }
                val params = mapOf(
                    "page" to currentCollectListPage,
                    "limit" to collectListPageLimit,
                    "obj_type" to type,
                    "search_type" to searchType
                )
                val response = userService.collectList(params)
                if (response.isSuccess && response.data != null) {
                    // The !! calls rely on the data null check above.
                    lastCollectListPage = response.data!!.lastPage ?: 1
                    val newList = response.data!!.data ?: emptyList()
                    collectListLiveData.value = newList
                    // Compared before the increment below: requesting page 3 of lastPage 3 with
                    // hasMore absent gives 3 < 3, which is false.
                    hasMoreCollectListDataLiveData.value = response.data!!.hasMore == true || currentCollectListPage < lastCollectListPage
                    if (newList.isNotEmpty()) currentCollectListPage++
                } else {
                    // On failure the counters and hasMore flag keep their previous values.
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取收藏列表失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取收藏列表失败，请重试")
                Timber.e(e, "Error getting collect list")
            }
        }
    }

    /**
     * A refresh asks for page 1 without first touching the counter, so a failed refresh leaves the
     * old next page in place.
     */
    fun getBeCollectList(isRefresh: Boolean) {
        viewModelScope.launch {
            try {
                val page = if (isRefresh) {
                    1
                } else {
                    currentBeCollectListPage
                }
                val params = mapOf(
                    "page" to page,
                    "limit" to collectListPageLimit,
                    "search_type" to "his",
                    "obj_type" to "content"
                )
                val response = userService.collectBeList(params)
                if (response.isSuccess && response.data != null) {
                    val newList = response.data!!.data ?: emptyList()
                    val lastPage = response.data!!.lastPage ?: 1
                    if (isRefresh) {
                        beCollectAllList = newList.toMutableList()
                        // After a refresh that returns items the next page is 2; an empty result
                        // keeps it at 1.
                        currentBeCollectListPage = if (newList.isEmpty()) 1 else 2
                    } else {
                        beCollectAllList.addAll(newList)
                        if (newList.isNotEmpty()) currentBeCollectListPage++
                    }
                    // Publishes a copy, so a later addAll on the accumulator does not change a
                    // list observers already hold.
                    beCollectListLiveData.value = beCollectAllList.toList()
                    // Uses the page actually requested: page 2 of lastPage 2 yields false unless
                    // the server sets hasMore.
                    hasMoreBeCollectListDataLiveData.value = response.data!!.hasMore == true || page < lastPage
                } else {
                    // Only a refresh clears the list; a failed load-more keeps what is already
                    // shown.
                    if (isRefresh) {
                        beCollectAllList = mutableListOf()
                        beCollectListLiveData.value = emptyList()
                    }
                    hasMoreBeCollectListDataLiveData.value = false
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取收藏列表失败")
                }
            } catch (e: Exception) {
                if (isRefresh) {
                    beCollectAllList = mutableListOf()
                    beCollectListLiveData.value = emptyList()
                }
                hasMoreBeCollectListDataLiveData.value = false
                errorMsgLiveData.value = ErrorMsg("", "获取收藏列表失败，请重试")
                Timber.e(e, "Error getting be collect list")
            }
        }
    }

    /**
     * Same paging rules as getCollectList, but with its own counters and fixed obj_type
     * contract_template and search_type mine.
     */
    fun getTemplateList(isRefresh: Boolean) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentTemplateListPage = 1
                }
                val params = mapOf(
                    "page" to currentTemplateListPage,
                    "limit" to templateListPageLimit,
                    "obj_type" to "contract_template",
                    "search_type" to "mine"
                )
                val response = userService.collectTemplateList(params)
                if (response.isSuccess && response.data != null) {
                    lastTemplateListPage = response.data!!.lastPage ?: 1
                    val newList = response.data!!.data ?: emptyList()
                    templateListLiveData.value = newList
                    hasMoreTemplateListDataLiveData.value = response.data!!.hasMore == true || currentTemplateListPage < lastTemplateListPage
                    if (newList.isNotEmpty()) currentTemplateListPage++
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取模板列表失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取模板列表失败，请重试")
                Timber.e(e, "Error getting template list")
            }
        }
    }

    /**
     * Refresh sets the page to 1; load-more increments it before the request and decrements it
     * again on failure or exception. Example: after a refresh at page 1, load-more asks for 2, and
     * a failure puts the counter back to 1. The server's hasMore wins even when false; the page
     * comparison applies only when hasMore is null.
     */
    fun getContentList(
        isRefresh: Boolean = false,
        type: String = "help",
        keyword: String = "",
        userId: Int = 0,
        settled_id: Int = 0
    ) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentCollectListPage = 1
                } else {
                    currentCollectListPage++
                }

                // Mutable so keyword is added only when non-empty; user_id and settled_id are sent
                // even when 0.
                val params = mutableMapOf<String, Any>(
                    "page" to currentCollectListPage,
                    "limit" to collectListPageLimit,
                    "user_id" to userId,
                    "settled_id" to settled_id,
                    "type" to type,
                    "status" to "all"
                )

                if (keyword.isNotEmpty()) {
                    params["keyword"] = keyword
                }

                val response = userService.getContentList(params)
                if (response.isSuccess && response.data != null) {
                    val newList = response.data!!.data ?: emptyList()
                    // Only update lastCollectListPage when response contains valid value
                    response.data!!.lastPage?.let { lastCollectListPage = it }

                    if (isRefresh) {
                        contentListLiveData.value = newList
                    } else {
                        // For load more, append new data to existing list
                        val currentList = contentListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(newList)
                        contentListLiveData.value = currentList
                    }
                    // Determine has more based on server response, or fallback to page comparison
                    hasMoreContentListDataLiveData.value = response.data!!.hasMore ?: (currentCollectListPage < lastCollectListPage)
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取数据失败")
                    // Stops load-more until a refresh or later success sets the flag again.
                    hasMoreContentListDataLiveData.value = false
                    // Reset page on failure for load more
                    if (!isRefresh) {
                        currentCollectListPage--
                    }
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取数据失败，请重试")
                hasMoreContentListDataLiveData.value = false
                Timber.e(e, "Error getting content list")
                // Reset page on exception for load more
                if (!isRefresh) {
                    currentCollectListPage--
                }
            }
        }
    }

    /**
     * Sends content_id and posts true on success; a failed response or an exception posts false
     * along with an error message.
     */
    fun likeSet(contentId: Int) {
        viewModelScope.launch {
            try {
                val params = mapOf("content_id" to contentId)
                val response = userService.likeSet(params)
                if (response.isSuccess) {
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

    /**
     * Same pattern as likeSet, but for the forward call and contentForwardLiveData.
     */
    fun contentForward(contentId: Int) {
        viewModelScope.launch {
            try {
                val params = mapOf("content_id" to contentId)
                val response = userService.contentForward(params)
                if (response.isSuccess) {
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

    /**
     * The loading flag is turned on inside try, so the finally block turns it off after success,
     * failure or exception alike.
     */
    fun collectSetContractTemplate(templateId: Int) {
        viewModelScope.launch {
            try {
                // 显示加载状态
                showLoadingLiveData.value = true
                val params = mapOf(
                    "obj_type" to "contract_template",
                    "obj_id" to templateId
                )
                // Uses the generic collectSet endpoint, with obj_type selecting contract
                // templates.
                val response = userService.collectSet(params)
                if (response.isSuccess) {
                    contractTemplateCollectSetLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    contractTemplateCollectSetLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error collect contract template")
                contractTemplateCollectSetLiveData.value = false
            } finally {
                // 隐藏加载状态
                showLoadingLiveData.value = false
            }
        }
    }

    // 重置合同模板收藏状态
    fun resetContractTemplateCollectSetLiveData() {
        // Stores false so a newly attached observer does not receive a stale true from an earlier
        // collect; current observers are notified with false.
        contractTemplateCollectSetLiveData.value = false
    }

}
