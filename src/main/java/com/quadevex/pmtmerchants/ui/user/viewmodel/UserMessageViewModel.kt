/*
 * Backs a user message screen: it loads a message-count summary, four paged message lists selected
 * by the type strings plat, sys, bill and auth, and a one-item preview for each of those types.
 * Each paged list owns a page counter, a fixed limit of 10 and an accumulated list; a refresh
 * requests page 1 and replaces the list, while load-more requests the stored page and appends.
 * After each response the view model publishes a copy of the list and a has-more flag. All list
 * requests go through userService.messageList with a map of page, limit and type, and failures are
 * reported through errorMsgLiveData inherited from BasicDataViewModel. Work runs in
 * viewModelScope, whose default dispatcher is the main thread, so LiveData is set through value
 * rather than postValue.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.user.bean.MessageCountResponse
import com.quadevex.pmtmerchants.ui.user.bean.MessageItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this view model and injects userService; all paging state lives in the instance, so
 * it survives configuration changes but resets when the view model is cleared.
 */
@HiltViewModel
class UserMessageViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    // 消息统计
    val messageCountLiveData = MutableLiveData<MessageCountResponse>()

    // 平台消息相关
    val platformMessageListLiveData = MutableLiveData<List<MessageItem>>()
    /**
     * True when the latest successful page came back full, e.g. 10 items gives true and 7 gives
     * false; any error sets it to false.
     */
    val hasMorePlatformMessageLiveData = MutableLiveData<Boolean>()
    /**
     * Next page that load-more will request; after a refresh that returned items it is 2, and it
     * only advances when a page returned at least one item, so an empty page is asked for again on
     * the next load-more.
     */
    private var currentPlatformPage = 1
    private val platformPageLimit = 10
    /**
     * Items loaded so far; a refresh assigns a new list rather than clearing this one, and
     * observers only ever receive copies of it.
     */
    private var platformMessageAllList = mutableListOf<MessageItem>()

    // 系统消息相关
    val systemMessageListLiveData = MutableLiveData<List<MessageItem>>()
    /**
     * Same has-more rule as the platform flag, applied to the sys list.
     */
    val hasMoreSystemMessageLiveData = MutableLiveData<Boolean>()
    /**
     * Next sys page for load-more, advanced only when a page returned items.
     */
    private var currentSystemPage = 1
    private val systemPageLimit = 10
    /**
     * Accumulated sys items, replaced on refresh and published as copies.
     */
    private var systemMessageAllList = mutableListOf<MessageItem>()

    // 账单相关
    val paymentMessageListLiveData = MutableLiveData<List<MessageItem>>()
    /**
     * Same has-more rule, applied to the bill list.
     */
    val hasMorePaymentMessageLiveData = MutableLiveData<Boolean>()
    /**
     * Next bill page for load-more, advanced only when a page returned items.
     */
    private var currentPaymentPage = 1
    private val paymentPageLimit = 10
    /**
     * Accumulated bill items, replaced on refresh and published as copies.
     */
    private var paymentMessageAllList = mutableListOf<MessageItem>()

    // 鉴权通知相关
    val authMessageListLiveData = MutableLiveData<List<MessageItem>>()
    /**
     * Same has-more rule, applied to the auth list.
     */
    val hasMoreAuthMessageLiveData = MutableLiveData<Boolean>()
    /**
     * Next auth page for load-more, advanced only when a page returned items.
     */
    private var currentAuthPage = 1
    private val authPageLimit = 10
    /**
     * Accumulated auth items, replaced on refresh and published as copies.
     */
    private var authMessageAllList = mutableListOf<MessageItem>()

    // 通用消息列表（用于获取最后一条消息）
    val platformMessageLiveData = MutableLiveData<MessageItem?>()
    val systemMessageLiveData = MutableLiveData<MessageItem?>()
    val paymentMessageLiveData = MutableLiveData<MessageItem?>()
    val authMessageLiveData = MutableLiveData<MessageItem?>()

    /**
     * 获取消息统计
     */
    fun getMessageCount() {
        // The outer finally clears the loading flag on every path, including an error response, a
        // caught exception or cancellation of the scope.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                try {
                    val baseResponse = userService.messageCount()
                    // The null check on data is what makes the following non-null assertion hold.
                    if (baseResponse.isSuccess() && baseResponse.data != null) {
                        messageCountLiveData.value = baseResponse.data!!
                    } else {
                        // The error code is left empty and the server message is used when
                        // present, with a fixed fallback text otherwise.
                        errorMsgLiveData.value = ErrorMsg("", baseResponse.message ?: "获取消息统计失败")
                    }
                } catch (e: Exception) {
                    // Network or parsing exceptions become a generic retry message and are logged;
                    // the loading flag is still reset by the outer finally.
                    errorMsgLiveData.value = ErrorMsg("", "获取消息统计失败，请重试")
                    Timber.e(e, "Error getting message count")
                }
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 获取平台消息列表（带分页）
     * @param isRefresh 是否刷新（true=重新加载，false=加载更多）
     */
    fun getPlatformMessageList(isRefresh: Boolean) {
        // Unlike getMessageCount, this loader does not touch the loading flag; the page counter
        // only changes after a response arrives.
        viewModelScope.launch {
            try {
                // Refresh always asks for page 1 whatever the counter holds; load-more sends the
                // stored counter, with a limit of 10 and type plat.
                val options = mapOf(
                    "page" to if (isRefresh) 1 else currentPlatformPage,
                    "limit" to platformPageLimit,
                    "type" to "plat"
                )
                val baseResponse = userService.messageList(options)
                if (baseResponse.isSuccess() && baseResponse.data != null) {
                    // A null list from the server is treated as an empty page.
                    val newItems = baseResponse.data!!.list ?: emptyList()
                    if (isRefresh) {
                        // Refresh replaces the accumulated items and resets the counter to 1, then
                        // moves it to 2 only if items came back, so an empty refresh leaves it at
                        // 1.
                        platformMessageAllList = newItems.toMutableList()
                        currentPlatformPage = 1
                        if (newItems.isNotEmpty()) {
                            currentPlatformPage++
                        }
                    } else {
                        // Example: a refresh and one load-more each returning 10 items leave 20
                        // items and the counter at 3.
                        platformMessageAllList.addAll(newItems)
                        if (newItems.isNotEmpty()) {
                            currentPlatformPage++
                        }
                    }
                    // A copy is published so observers never hold the list that later load-mores
                    // append to.
                    platformMessageListLiveData.value = platformMessageAllList.toList()
                    // Based on the size of this page alone, not the total; a final page of exactly
                    // 10 still reports true, and the next load-more then returns empty and reports
                    // false.
                    hasMorePlatformMessageLiveData.value = newItems.size >= platformPageLimit
                } else {
                    // A failed refresh empties the list on screen, while a failed load-more keeps
                    // what is already shown and only stops further paging.
                    if (isRefresh) {
                        platformMessageAllList = mutableListOf()
                        platformMessageListLiveData.value = emptyList()
                    }
                    hasMorePlatformMessageLiveData.value = false
                    // Same message rule as the count request: server text first, fixed fallback
                    // otherwise.
                    errorMsgLiveData.value = ErrorMsg("", baseResponse.message ?: "获取消息列表失败")
                }
            } catch (e: Exception) {
                // Exceptions follow the same rule as an error response, with a generic retry
                // message and a log entry.
                if (isRefresh) {
                    platformMessageAllList = mutableListOf()
                    platformMessageListLiveData.value = emptyList()
                }
                hasMorePlatformMessageLiveData.value = false
                errorMsgLiveData.value = ErrorMsg("", "获取消息列表失败，请重试")
                Timber.e(e, "Error getting platform message list")
            }
        }
    }

    /**
     * 获取系统消息列表（带分页）
     * @param isRefresh 是否刷新（true=重新加载，false=加载更多）
     */
    fun getSystemMessageList(isRefresh: Boolean) {
        // Same flow as the platform loader, using the sys type and its own counter, list and
        // LiveData.
        viewModelScope.launch {
            try {
                val options = mapOf(
                    "page" to if (isRefresh) 1 else currentSystemPage,
                    "limit" to systemPageLimit,
                    "type" to "sys"
                )
                val baseResponse = userService.messageList(options)
                if (baseResponse.isSuccess() && baseResponse.data != null) {
                    val newItems = baseResponse.data!!.list ?: emptyList()
                    if (isRefresh) {
                        systemMessageAllList = newItems.toMutableList()
                        currentSystemPage = 1
                        if (newItems.isNotEmpty()) {
                            currentSystemPage++
                        }
                    } else {
                        systemMessageAllList.addAll(newItems)
                        if (newItems.isNotEmpty()) {
                            currentSystemPage++
                        }
                    }
                    systemMessageListLiveData.value = systemMessageAllList.toList()
                    hasMoreSystemMessageLiveData.value = newItems.size >= systemPageLimit
                } else {
                    if (isRefresh) {
                        systemMessageAllList = mutableListOf()
                        systemMessageListLiveData.value = emptyList()
                    }
                    hasMoreSystemMessageLiveData.value = false
                    errorMsgLiveData.value = ErrorMsg("", baseResponse.message ?: "获取消息列表失败")
                }
            } catch (e: Exception) {
                if (isRefresh) {
                    systemMessageAllList = mutableListOf()
                    systemMessageListLiveData.value = emptyList()
                }
                hasMoreSystemMessageLiveData.value = false
                errorMsgLiveData.value = ErrorMsg("", "获取消息列表失败，请重试")
                Timber.e(e, "Error getting system message list")
            }
        }
    }

    /**
     * 获取账单消息列表（带分页）
     * @param isRefresh 是否刷新（true=重新加载，false=加载更多）
     */
    fun getPaymentMessageList(isRefresh: Boolean) {
        // Same flow as the platform loader, using the bill type and its own counter, list and
        // LiveData.
        viewModelScope.launch {
            try {
                val options = mapOf(
                    "page" to if (isRefresh) 1 else currentPaymentPage,
                    "limit" to paymentPageLimit,
                    "type" to "bill"
                )
                val baseResponse = userService.messageList(options)
                if (baseResponse.isSuccess() && baseResponse.data != null) {
                    val newItems = baseResponse.data!!.list ?: emptyList()
                    if (isRefresh) {
                        paymentMessageAllList = newItems.toMutableList()
                        currentPaymentPage = 1
                        if (newItems.isNotEmpty()) {
                            currentPaymentPage++
                        }
                    } else {
                        paymentMessageAllList.addAll(newItems)
                        if (newItems.isNotEmpty()) {
                            currentPaymentPage++
                        }
                    }
                    paymentMessageListLiveData.value = paymentMessageAllList.toList()
                    hasMorePaymentMessageLiveData.value = newItems.size >= paymentPageLimit
                } else {
                    if (isRefresh) {
                        paymentMessageAllList = mutableListOf()
                        paymentMessageListLiveData.value = emptyList()
                    }
                    hasMorePaymentMessageLiveData.value = false
                    errorMsgLiveData.value = ErrorMsg("", baseResponse.message ?: "获取消息列表失败")
                }
            } catch (e: Exception) {
                if (isRefresh) {
                    paymentMessageAllList = mutableListOf()
                    paymentMessageListLiveData.value = emptyList()
                }
                hasMorePaymentMessageLiveData.value = false
                errorMsgLiveData.value = ErrorMsg("", "获取消息列表失败，请重试")
                Timber.e(e, "Error getting payment message list")
            }
        }
    }

    /**
     * 获取鉴权通知列表（带分页）
     * @param isRefresh 是否刷新（true=重新加载，false=加载更多）
     */
    fun getAuthMessageList(isRefresh: Boolean) {
        // Same flow as the platform loader, using the auth type and its own counter, list and
        // LiveData.
        viewModelScope.launch {
            try {
                val options = mapOf(
                    "page" to if (isRefresh) 1 else currentAuthPage,
                    "limit" to authPageLimit,
                    "type" to "auth"
                )
                val baseResponse = userService.messageList(options)
                if (baseResponse.isSuccess() && baseResponse.data != null) {
                    val newItems = baseResponse.data!!.list ?: emptyList()
                    if (isRefresh) {
                        authMessageAllList = newItems.toMutableList()
                        currentAuthPage = 1
                        if (newItems.isNotEmpty()) {
                            currentAuthPage++
                        }
                    } else {
                        authMessageAllList.addAll(newItems)
                        if (newItems.isNotEmpty()) {
                            currentAuthPage++
                        }
                    }
                    authMessageListLiveData.value = authMessageAllList.toList()
                    hasMoreAuthMessageLiveData.value = newItems.size >= authPageLimit
                } else {
                    if (isRefresh) {
                        authMessageAllList = mutableListOf()
                        authMessageListLiveData.value = emptyList()
                    }
                    hasMoreAuthMessageLiveData.value = false
                    errorMsgLiveData.value = ErrorMsg("", baseResponse.message ?: "获取消息列表失败")
                }
            } catch (e: Exception) {
                if (isRefresh) {
                    authMessageAllList = mutableListOf()
                    authMessageListLiveData.value = emptyList()
                }
                hasMoreAuthMessageLiveData.value = false
                errorMsgLiveData.value = ErrorMsg("", "获取消息列表失败，请重试")
                Timber.e(e, "Error getting auth message list")
            }
        }
    }

    /**
     * 获取消息列表（用于获取最后一条消息）
     * @param type 消息类型：plat（平台消息）、sys（系统消息）、bill（账单通知）、auth（鉴权通知）
     */
    fun getMessageList(type: String) {
        // Asks for page 1 with a limit of 1 and keeps the first item; the paged lists' counters
        // and accumulated items are not touched.
        viewModelScope.launch {
            try {
                val options = mapOf(
                    "type" to type,
                    "page" to 1,
                    "limit" to 1
                )

                val baseResponse = userService.messageList(options)
                if (baseResponse.isSuccess() && baseResponse.data != null) {
                    // An empty or null list yields null, which clears the preview for that type.
                    val lastItem = baseResponse.data!!.list?.firstOrNull()
                    // A type outside the four known strings matches no branch, so nothing is
                    // posted although the request was still made.
                    when (type) {
                        "plat" -> platformMessageLiveData.value = lastItem
                        "sys" -> systemMessageLiveData.value = lastItem
                        "bill" -> paymentMessageLiveData.value = lastItem
                        "auth" -> authMessageLiveData.value = lastItem
                    }
                } else {
                    // On an error response the preview is cleared, but unlike the paged loaders no
                    // error message is posted.
                    when (type) {
                        "plat" -> platformMessageLiveData.value = null
                        "sys" -> systemMessageLiveData.value = null
                        "bill" -> paymentMessageLiveData.value = null
                        "auth" -> authMessageLiveData.value = null
                    }
                }
            } catch (e: Exception) {
                // Exceptions are only logged; the preview for the type is cleared the same way as
                // for an error response.
                Timber.e(e, "Error getting message list for type: $type")
                when (type) {
                    "plat" -> platformMessageLiveData.value = null
                    "sys" -> systemMessageLiveData.value = null
                    "bill" -> paymentMessageLiveData.value = null
                    "auth" -> authMessageLiveData.value = null
                }
            }
        }
    }
}
