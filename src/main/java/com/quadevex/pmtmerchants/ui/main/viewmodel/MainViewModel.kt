/*
 * Backs the home screen by calling UserService for banners, counts, paged and home content lists,
 * notices, member lists, the user profile and the app version, and publishes each result to its
 * own LiveData for the UI to observe. Each public loader starts one coroutine on viewModelScope,
 * which runs on the main thread, so the direct value assignments are allowed. Most loaders log
 * failures with Timber and publish an empty list or placeholder; the like, forward, notice detail,
 * content list and user info calls also post an ErrorMsg to the inherited errorMsgLiveData. The
 * only shared mutable state is the pair of content-list page counters that getContentList keeps
 * across calls.
 */
package com.quadevex.pmtmerchants.ui.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvezo.user.ext.getAppVersionName
import com.quadevex.pmtmerchants.app.AppApplication
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ext.upgrade.AppVersionComparator
import com.quadevex.pmtmerchants.ui.main.bean.BannerItem
import com.quadevex.pmtmerchants.ui.main.bean.ContentCountResponse
import com.quadevex.pmtmerchants.ui.main.bean.HomeInfoResponse
import com.quadevex.pmtmerchants.ui.main.bean.NewsVersionInfo
import com.quadevex.pmtmerchants.ui.main.bean.NoticeInfoItem
import com.quadevex.pmtmerchants.ui.main.bean.NoticeItem
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.user.bean.MemberItem
import com.quadevex.pmtmerchants.ui.user.bean.MessageCountResponse
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.data.model.UserInfo
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * MainViewModel - 主页面ViewModel
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    // 仅读取当前用户，不做其他处理
    fun aliyunMessageLogin() {
        val user = userManager.currentUser.value as? UserInfo ?: return
    }

    // ========== LiveData定义 ==========
    
    // Banner列表
    val bannerListLiveData = MutableLiveData<List<BannerItem>>()
    
    // 内容数量
    val contentCountLiveData = MutableLiveData<ContentCountResponse>()
    
    // 消息数量
    val messageCountLiveData = MutableLiveData<MessageCountResponse>()
    
    // 内容列表
    val contentListLiveData = MutableLiveData<List<ContentInfo>>()
    
    // 是否还有更多内容列表数据
    val hasMoreContentListDataLiveData = MutableLiveData<Boolean>()
    
    // 公告列表
    val noticeListLiveData = MutableLiveData<List<NoticeItem>>()
    
    // 公告信息
    val noticeInfoLiveData = MutableLiveData<NoticeInfoItem>()
    
    // 首页信息
    val homeInfoLiveData = MutableLiveData<HomeInfoResponse>()
    
    // 首页内容列表（help）
    val homeYSLBMListLiveData = MutableLiveData<List<ContentInfo>>()
    
    // 首页内容列表（news）
    val homeCDKXListLiveData = MutableLiveData<List<ContentInfo>>()
    
    // 首页会员列表
    val homeMemberListLiveData = MutableLiveData<List<MemberItem>>()
    
    // 点赞结果
    val likeSetLiveData = MutableLiveData<Boolean>()
    
    // 内容转发结果
    val contentForwardLiveData = MutableLiveData<Boolean>()
    
    // 获取用户信息结果
    val getUserInfoLiveData = MutableLiveData<UserInfo>()

    /** 在线应用更新：新版本信息 */
    val appVersionUpgradeLiveData = MutableLiveData<NewsVersionInfo?>()
    
    // 当前页码（用于分页加载）
    private var currentContentListPage = 1
    /**
     * Highest page number the server last reported for the content list. It starts at 1 and is
     * only read when a response omits hasMore.
     */
    private var lastContentListPage = 1
    /**
     * Page size sent as "limit" by getContentList only; the home and member loaders use their own
     * fixed limits.
     */
    private val contentListPageLimit = 10
    
    // 搜索会员列表
    val searchMemberListLiveData = MutableLiveData<List<MemberItem>>()
    
    // ========== API方法 ==========
    
    /**
     * 获取轮播图列表
     */
    fun getBannerList(position: String) {
        // Every outcome publishes a list, so on a missing list or an exception observers get an
        // empty list rather than keeping the previous banners.
        viewModelScope.launch {
            try {
                val requestData = mapOf("position" to position)
                val response = userService.getBannerList(requestData)
                
                // Both success and a non-null list are required; the double-bang reads on the next
                // line depend on this check having just passed.
                if (response.isSuccess && response.data?.list != null) {
                    bannerListLiveData.value = response.data!!.list!!
                } else {
                    Timber.e("Failed to get banner list: ${response.message}")
                    bannerListLiveData.value = emptyList()
                }
            } catch (e: Exception) {
                Timber.e(e, "Error getting banner list")
                bannerListLiveData.value = emptyList()
            }
        }
    }
    
    /**
     * 获取内容数量
     */
    fun getContentCount() {
        // The two requests run one after the other in this coroutine, each in its own try, so a
        // failed content count does not stop the message count. A failure publishes nothing, and
        // observers keep the previous value.
        viewModelScope.launch {
            try {
                // 获取内容数量
                val contentCountResponse = userService.getContentCount()
                if (contentCountResponse.isSuccess && contentCountResponse.data != null) {
                    contentCountLiveData.value = contentCountResponse.data!!
                }
            } catch (e: Exception) {
                // 忽略内容数量获取失败
            }
            
            // Runs even when the content-count request threw; unlike that request, a failure here
            // is logged.
            try {
                // 获取消息数量
                val messageCountResponse = userService.messageCount()
                if (messageCountResponse.isSuccess && messageCountResponse.data != null) {
                    messageCountLiveData.value = messageCountResponse.data!!
                }
            } catch (e: Exception) {
                Timber.e(e, "Error getting message count")
            }
        }
    }
    
    /**
     * 获取内容列表
     */
    fun getContentList(
        isRefresh: Boolean = false,
        type: String = "help",
        keyword: String = ""
    ) {
        viewModelScope.launch {
            try {
                // The counter moves before the request is sent. Example: after pages 1 and 2 have
                // loaded the counter is 2, and a load-more sets it to 3 and requests page 3; if
                // that fails it drops back to 2, so the next load-more asks for page 3 again. A
                // first call without isRefresh would request page 2.
                if (isRefresh) {
                    currentContentListPage = 1
                } else {
                    currentContentListPage++
                }
                
                // "user_id", "settled_id" and "status" are constant filters sent with every
                // request; only page, type and the optional keyword vary.
                val requestData = mutableMapOf<String, Any>(
                    "page" to currentContentListPage,
                    "limit" to contentListPageLimit,
                    "user_id" to 0,
                    "settled_id" to 0,
                    "type" to type,
                    "status" to "all"
                )
                // An empty keyword leaves the key out of the request entirely rather than sending
                // an empty value.
                if (keyword.isNotEmpty()) {
                    requestData["keyword"] = keyword
                }
                
                val response = userService.getContentList(requestData)
                
                if (response.isSuccess && response.data != null) {
                    val data = response.data!!
                    // A null data list counts as an empty page, so a refresh clears the list and a
                    // load-more appends nothing.
                    val contentData = data.data ?: emptyList()
                    
                    // 更新last page
                    data.lastPage?.let {
                        // If the server omits hasMore, it is derived from the two counters below:
                        // page 2 with lastPage 5 gives true, and page 5 with lastPage 5 gives
                        // false. Before any lastPage arrives, page 1 against the initial 1 gives
                        // false.
                        lastContentListPage = it
                    }
                    
                    // 更新列表
                    if (isRefresh) {
                        // A refresh replaces the whole list. A load-more copies the current list,
                        // appends the new page and publishes the copy as a new list value.
                        contentListLiveData.value = contentData
                    } else {
                        val currentList = contentListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(contentData)
                        contentListLiveData.value = currentList
                    }
                    
                    // 更新hasMore状态
                    hasMoreContentListDataLiveData.value = data.hasMore ?: (currentContentListPage < lastContentListPage)
                } else {
                    // On a non-success reply the shown list is left as it is, hasMore becomes
                    // false to stop further loading, and only a load-more rolls the page back,
                    // because a refresh is already on page 1.
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取数据失败")
                    hasMoreContentListDataLiveData.value = false
                    if (!isRefresh) currentContentListPage--
                }
            } catch (e: Exception) {
                // An exception is handled like a failed reply, but with a fixed retry message and
                // a log entry.
                errorMsgLiveData.value = ErrorMsg("", "获取数据失败，请重试")
                hasMoreContentListDataLiveData.value = false
                Timber.e(e, "Error getting content list")
                if (!isRefresh) currentContentListPage--
            }
        }
    }
    
    /**
     * 获取公告列表
     */
    fun getNoticeList() {
        viewModelScope.launch {
            try {
                val response = userService.getNoticeList()
                
                // Follows the banner pattern: failure or a missing list always publishes an empty
                // list.
                if (response.isSuccess && response.data?.list != null) {
                    noticeListLiveData.value = response.data!!.list!!
                } else {
                    Timber.e("Failed to get notice list: ${response.message}")
                    noticeListLiveData.value = emptyList()
                }
            } catch (e: Exception) {
                Timber.e(e, "Error getting notice list")
                noticeListLiveData.value = emptyList()
            }
        }
    }
    
    /**
     * 获取公告信息
     */
    fun getNoticeInfo(noticeId: Int) {
        viewModelScope.launch {
            try {
                val requestData = mapOf("id" to noticeId)
                val response = userService.getNoticeInfo(requestData)
                
                // Unlike the list loaders, a failure publishes no placeholder here:
                // noticeInfoLiveData keeps its old value and the error goes to errorMsgLiveData.
                if (response.isSuccess && response.data != null) {
                    noticeInfoLiveData.value = response.data
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取公告详情失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取公告详情失败，请重试")
                Timber.e(e, "Error getting notice info")
            }
        }
    }
    
    /**
     * 获取首页信息
     */
    fun getHomeInfo() {
        viewModelScope.launch {
            try {
                val response = userService.getHomeInfo()
                
                if (response.isSuccess && response.data != null) {
                    homeInfoLiveData.value = response.data
                } else {
                    Timber.e("Failed to get home info: ${response.message}")
                    // On failure or an exception a placeholder built from 0 and an empty list is
                    // published, so observers still receive a value.
                    homeInfoLiveData.value = HomeInfoResponse(
                        0,
                        emptyList()
                    )
                }
            } catch (e: Exception) {
                Timber.e(e, "Error getting home info")
                homeInfoLiveData.value = HomeInfoResponse(
                    0,
                    emptyList()
                )
            }
        }
    }
    
    /**
     * 获取首页内容列表
     */
    fun getHomeContentList(type: String) {
        viewModelScope.launch {
            try {
                // Always requests the first 5 items with the same constant filters as
                // getContentList and no keyword. It never reads or changes the paging counters.
                val requestData = mutableMapOf<String, Any>(
                    "page" to 1,
                    "limit" to 5,
                    "user_id" to 0,
                    "settled_id" to 0,
                    "type" to type,
                    "status" to "all"
                )
                
                val response = userService.getContentList(requestData)
                
                if (response.isSuccess && response.data != null) {
                    val data = response.data!!
                    // The type chooses the target: "help" fills homeYSLBMListLiveData and "news"
                    // fills homeCDKXListLiveData. Any other type still sends the request but
                    // publishes nothing, in the failure branches as well.
                    val contentData = data.data ?: emptyList()
                    // 根据type选择对应的列表
                    when (type) {
                        "help" -> {
                            homeYSLBMListLiveData.value = contentData
                        }
                        "news" -> {
                            homeCDKXListLiveData.value = contentData
                        }
                    }
                } else {
                    Timber.e("Failed to get home content list: ${response.message}")
                    when (type) {
                        "help" -> homeYSLBMListLiveData.value = emptyList()
                        "news" -> homeCDKXListLiveData.value = emptyList()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Error getting home content list")
                when (type) {
                    "help" -> homeYSLBMListLiveData.value = emptyList()
                    "news" -> homeCDKXListLiveData.value = emptyList()
                }
            }
        }
    }
    
    /**
     * 获取首页会员列表
     */
    fun getHomeMemberList() {
        viewModelScope.launch {
            try {
                // Requests only the first 5 members with is_collect "all"; there is no paging
                // state for this list.
                val requestData = mapOf(
                    "page" to 1,
                    "limit" to 5,
                    "is_collect" to "all"
                )
                
                val response = userService.getMemberList(requestData)
                
                if (response.isSuccess && response.data != null) {
                    val data = response.data!!
                    val memberData = data.data ?: emptyList()
                    homeMemberListLiveData.value = memberData
                } else {
                    Timber.e("Failed to get home member list: ${response.message}")
                    homeMemberListLiveData.value = emptyList()
                }
            } catch (e: Exception) {
                Timber.e(e, "Error getting home member list")
                homeMemberListLiveData.value = emptyList()
            }
        }
    }
    
    /**
     * 点赞
     */
    fun likeSet(contentId: Int) {
        // Publishes true or false on every call, and on failure also an ErrorMsg. LiveData
        // notifies observers on each set even when the value repeats, so two successes in a row
        // both reach the UI.
        viewModelScope.launch {
            try {
                val requestData = mapOf("content_id" to contentId)
                val response = userService.likeSet(requestData)
                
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
     * 内容转发标记
     */
    fun contentForward(contentId: Int) {
        // Same result pattern as likeSet: a boolean on every call, plus an ErrorMsg on a failed
        // reply or an exception.
        viewModelScope.launch {
            try {
                val requestData = mapOf("content_id" to contentId)
                val response = userService.contentForward(requestData)
                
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
     * 搜索会员
     */
    fun searchMemberList(keyword: String) {
        // Fetches a single page of up to 20 results. Unlike getContentList, the keyword is always
        // sent, including when it is empty, and each search replaces the previous results.
        viewModelScope.launch {
            try {
                val requestData = mapOf(
                    "page" to 1,
                    "limit" to 20,
                    "is_collect" to "all",
                    "keyword" to keyword
                )
                
                val response = userService.searchDealerList(requestData)
                
                if (response.isSuccess && response.data != null) {
                    val data = response.data!!
                    val memberData = data.data ?: emptyList()
                    searchMemberListLiveData.value = memberData
                } else {
                    Timber.e("Failed to search member list: ${response.message}")
                    searchMemberListLiveData.value = emptyList()
                }
            } catch (e: Exception) {
                Timber.e(e, "Error searching member list")
                searchMemberListLiveData.value = emptyList()
            }
        }
    }
    
    /**
     * 检查应用版本更新
     */
    fun checkAppVersion() {
        // The check fails silently: every early return and any exception leave
        // appVersionUpgradeLiveData unchanged, so a failed check shows no upgrade prompt.
        viewModelScope.launch {
            try {
                val response = userService.getAppVersion()
                if (!response.isSuccess || response.data == null) {
                    return@launch
                }
                val news = response.data!!.newsVersion ?: return@launch
                // Entries tagged "ios" in any letter case are skipped. A null system value is not
                // skipped and continues to the checks below.
                if (news.system?.equals("ios", ignoreCase = true) == true) {
                    return@launch
                }
                // Both a version name and a download url are needed before the names are compared.
                if (news.name.isNullOrBlank() || news.url.isNullOrBlank()) {
                    return@launch
                }
                // Publishes only when the remote name compares as newer than the installed
                // version name. postValue delivers it to observers on the main thread.
                if (AppVersionComparator.isRemoteNewer(news.name, AppApplication.getApplicationContext().getAppVersionName())) {
                    appVersionUpgradeLiveData.postValue(news)
                }
            } catch (e: Exception) {
                Timber.e(e, "checkAppVersion")
            }
        }
    }

    /**
     * Resets the pending upgrade to null so that an observer attaching later receives null instead
     * of the same version again. It assigns value directly, so it must be called on the main
     * thread.
     */
    fun consumeAppVersionUpgrade() {
        appVersionUpgradeLiveData.value = null
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(showLoading: Boolean) {
        viewModelScope.launch {
            try {
                // The loading flag is raised only when requested, and the finally block lowers it
                // under the same condition after success, a failed reply or an exception.
                if (showLoading) {
                    showLoadingLiveData.value = true
                }
                
                val response = userService.getUserInfo()
                
                if (response.isSuccess && response.data != null) {
                    getUserInfoLiveData.value = response.data
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message.toString())
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取用户信息失败，请重试")
                Timber.e(e, "Error getting user info")
            } finally {
                if (showLoading) {
                    showLoadingLiveData.value = false
                }
            }
        }
    }
}
