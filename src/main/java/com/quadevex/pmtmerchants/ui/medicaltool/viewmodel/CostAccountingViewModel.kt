/*
 * Drives the cost-accounting screens: each public method calls UserService in a viewModelScope
 * coroutine and publishes the result through its own LiveData, while failures go to the inherited
 * errorMsgLiveData. The message is either the server's or a fixed fallback, and exceptions are
 * also logged with Timber. The loading flag is cleared in every finally block. The list load keeps
 * page counters between calls, so each load-more asks for the page after the one last requested.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostAccountingListItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostInfoItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class CostAccountingViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    val costCountLiveData = MutableLiveData<CostCountResponse>()
    val costInfoLiveData = MutableLiveData<CostInfoItem>()
    val costSetLiveData = MutableLiveData<Boolean>()
    val costListLiveData = MutableLiveData<List<CostAccountingListItem>>()
    val hasMoreCostListDataLiveData = MutableLiveData<Boolean>()

    /**
     * The page most recently requested; lastCostListPage holds the server-reported final page.
     */
    private var currentCostListPage = 1
    private var lastCostListPage = 1
    private val costListPageLimit = 10

    val showCoverLiveData = MutableLiveData<Boolean>()

    /**
     * Calculate costs
     */
    fun costCount(params: Map<String, Any>) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val response = userService.costCount(params)
                if (response.isSuccess && response.data != null) {
                    costCountLiveData.value = response.data!!
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "计算失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "计算失败，请重试")
                Timber.e(e, "Error calculating cost")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Get cost detail information
     */
    fun getCostInfo(costId: Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf("id" to costId)
                val response = userService.costInfo(params)
                if (response.isSuccess && response.data != null) {
                    costInfoLiveData.value = response.data!!
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取详情失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取详情失败，请重试")
                Timber.e(e, "Error getting cost info")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Submit cost accounting
     */
    fun costSet(params: Map<String, Any>) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val response = userService.costSet(params)
                // Success depends only on isSuccess, with no data required. Both failure paths
                // post false, so observers always get an outcome.
                if (response.isSuccess) {
                    costSetLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "提交失败")
                    costSetLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "提交失败，请重试")
                Timber.e(e, "Error saving cost accounting")
                costSetLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Get cost accounting list
     */
    fun getCostList(isRefresh: Boolean = true) {
        viewModelScope.launch {
            try {
                // The page counter changes before the request is sent. A refresh resets it to 1
                // and a load-more advances it. The failure branches undo that advance.
                if (isRefresh) {
                    currentCostListPage = 1
                } else {
                    currentCostListPage++
                }

                val params = mapOf<String, Any>(
                    "page" to currentCostListPage,
                    "limit" to costListPageLimit
                )

                val response = userService.costList(params)
                if (response.isSuccess && response.data != null) {
                    val responseData = response.data!!
                    // If lastPage is missing it falls back to 1, so hasMore becomes false whenever
                    // the page is 1 or more.
                    lastCostListPage = responseData.lastPage ?: 1

                    if (isRefresh) {
                        costListLiveData.value = responseData.data
                    } else {
                        // New items are appended to a copy and the list is reassigned so observers
                        // receive a fresh list. For example, page 1 gives 10 items and page 2
                        // gives 7, for 17 in total. If nothing was loaded yet, the copy starts
                        // empty.
                        val currentList = costListLiveData.value?.toMutableList() ?: mutableListOf()
                        responseData.data?.let { currentList.addAll(it) }
                        costListLiveData.value = currentList
                    }

                    // For example, page 2 with lastPage 5 gives true, and page 5 with lastPage 5
                    // gives false.
                    hasMoreCostListDataLiveData.value = currentCostListPage < lastCostListPage
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取失败")
                    // Rolls back the advance so that a retried load-more requests the same page
                    // again.
                    if (!isRefresh) currentCostListPage--
                    hasMoreCostListDataLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取失败，请重试")
                Timber.e(e, "Error getting cost list")
                if (!isRefresh) currentCostListPage--
                hasMoreCostListDataLiveData.value = false
            } finally {
                // The loading flag is cleared here but never set to true at the start of this
                // method.
                showLoadingLiveData.value = false
            }
        }
    }
}
