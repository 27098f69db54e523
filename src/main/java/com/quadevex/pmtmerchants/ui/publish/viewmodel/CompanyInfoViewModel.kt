/*
 * Loads a company's details, pages through its tender content list and marks it as a favourite,
 * all by calling UserService in viewModelScope and posting the results to LiveData. getSettledInfo
 * stores the settledId that getTenderContentList later sends, so it should run before the list is
 * requested. The list keeps its own page counters between calls, and errors go to the inherited
 * error LiveData.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.bean.SettledInfo
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.manager.UserManager

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 药企信息ViewModel
 */
@HiltViewModel
class CompanyInfoViewModel @Inject constructor(
    private val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    /**
     * Stays 0 until getSettledInfo runs, and getTenderContentList sends whatever value it holds.
     */
    var settledId = 0

    // 药企详情数据
    val settledInfoLiveData = MutableLiveData<SettledInfo>()
    
    // 收藏结果
    val collectSettledLiveData = MutableLiveData<Boolean>()
    
    // 招标计划列表
    val tenderContentListLiveData = MutableLiveData<List<ContentInfo>>()
    val hasMoreTenderContentListDataLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the page that was last requested. A non-refresh call increments it first, so the first
     * load should pass isRefresh = true, or it asks for page 2.
     */
    private var currentTenderContentListPage = 1
    /**
     * Set from the server's lastPage on each successful response and compared against the current
     * page to decide whether more pages exist.
     */
    private var lastTenderContentListPage = 1
    private val tenderContentListPageLimit = 10

    /**
     * 获取药企详细信息
     */
    fun getSettledInfo(settledId: Int) {
        // Stored before the request starts, so tender list calls use this id even if the details
        // request fails.
        this.settledId = settledId
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf("settled_id" to settledId)
                val response = userService.settledInfo(params)
                
                if (response.isSuccess && response.data != null) {
                    settledInfoLiveData.value = response.data!!
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取药企详情失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取药企详情失败，请重试")
                Timber.e(e, "Error getting settled info")
            } finally {
                // Runs in finally, so loading is cleared on success, on an error response and on
                // an exception.
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 获取招标计划列表
     */
    fun getTenderContentList(isRefresh: Boolean = false) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    // The page is changed before the request. For example, after page 2 has
                    // loaded, the next non-refresh call requests page 3.
                    currentTenderContentListPage = 1
                } else {
                    currentTenderContentListPage++
                }
                
                val params = mutableMapOf<String, Any>(
                    "page" to currentTenderContentListPage,
                    "limit" to tenderContentListPageLimit,
                    "user_id" to 0,
                    "settled_id" to settledId,
                    "type" to "tender",
                    "status" to "all"
                )
                val response = userService.getContentList(params)
                
                if (response.isSuccess && response.data != null) {
                    val contentListResponse = response.data
                    val dataList = contentListResponse!!.data ?: emptyList()
                    // A missing lastPage counts as 1, which reports no further pages.
                    lastTenderContentListPage = contentListResponse.lastPage ?: 1
                    
                    if (isRefresh) {
                        tenderContentListLiveData.value = dataList
                    } else {
                        // Copies the current list and appends the new page to it, so observers
                        // receive a new list object. If nothing has loaded yet, it starts from an
                        // empty list.
                        val currentList = tenderContentListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(dataList)
                        tenderContentListLiveData.value = currentList
                    }
                    
                    // For example, current 2 and last 3 gives true, while current 3 and last 3
                    // gives false.
                    hasMoreTenderContentListDataLiveData.value = currentTenderContentListPage < lastTenderContentListPage
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取招标计划列表失败")
                    hasMoreTenderContentListDataLiveData.value = false
                    // Undoes the earlier increment, so the next load asks for the same page again.
                    // A refresh has already reset the page to 1, so it needs no rollback.
                    if (!isRefresh) currentTenderContentListPage--
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取招标计划列表失败，请重试")
                Timber.e(e, "Error getting tender content list")
                hasMoreTenderContentListDataLiveData.value = false
                // Same rollback as on an error response, here for a thrown exception.
                if (!isRefresh) currentTenderContentListPage--
            }
        }
    }

    /**
     * 收藏药企
     */
    fun collectSettled(settledId: Int) {
        // Uses the argument rather than the stored settledId.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf(
                    "obj_type" to "settled",
                    "obj_id" to settledId
                )
                val response = userService.collectSet(params)
                
                // Success depends only on isSuccess; the response data is not checked.
                if (response.isSuccess) {
                    collectSettledLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    collectSettledLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error collecting settled")
                collectSettledLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
}
