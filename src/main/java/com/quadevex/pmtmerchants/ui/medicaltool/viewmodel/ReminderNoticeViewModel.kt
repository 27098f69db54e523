/*
 * Loads two paged reminder lists, unfinished and finished, from UserService and publishes the
 * results through LiveData. It also sends create/edit, finish and delete requests for single
 * reminders. Each list has its own page counter. A page counter moves forward before each
 * load-more request and moves back if that request fails. Fetched pages are either swapped in on
 * refresh or appended to the current list. Failures go to the inherited errorMsgLiveData. The
 * single-reminder operations also toggle the inherited showLoadingLiveData around their request.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ReminderItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class ReminderNoticeViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    /**
     * Only ever set to true, after reminderSet succeeds; a failure posts an ErrorMsg instead of
     * false.
     */
    val reminderSetLiveData = MutableLiveData<Boolean>()
    
    // 提醒列表
    val reminderListLiveData = MutableLiveData<List<ReminderItem>>()
    /**
     * Starts false, so nothing reports more data until a successful page says so.
     */
    val hasMoreReminderDataLiveData = MutableLiveData<Boolean>(false)
    
    // 已完成的提醒列表
    val finishedReminderListLiveData = MutableLiveData<List<ReminderItem>>()
    val hasMoreFinishedReminderDataLiveData = MutableLiveData<Boolean>(false)
    
    // 分页参数
    private var currentReminderPage = 1
    /**
     * Page size sent as "limit" for both the unfinished and the finished list requests.
     */
    private val reminderPageLimit = 10
    /**
     * Last page reported for the unfinished list; it keeps its previous value when a response
     * leaves lastPage out.
     */
    private var lastReminderPage = 1
    
    // 已完成提醒分页
    private var currentFinishedReminderPage = 1
    
    // 操作成功
    val reminderFinishLiveData = MutableLiveData<Boolean>()
    /**
     * Like reminderFinishLiveData, this is only set to true on success; observers never receive
     * false from it.
     */
    val reminderDelLiveData = MutableLiveData<Boolean>()
    
    /**
     * 获取提醒列表
     */
    fun getReminderList(isRefresh: Boolean = false) {
        viewModelScope.launch {
            try {
                // The counter moves before the request, so a load-more asks for the next page:
                // after pages 1 and 2 have loaded, the counter becomes 3.
                if (isRefresh) {
                    currentReminderPage = 1
                } else {
                    currentReminderPage++
                }
                
                val params = mapOf(
                    "page" to currentReminderPage,
                    "limit" to reminderPageLimit,
                    "is_finish" to "no" // 未完成的提醒
                )
                
                val response = userService.reminderList(params)
                if (response.isSuccess && response.data != null) {
                    val listResponse = response.data!!
                    val newData = listResponse.data ?: emptyList()
                    // This value only matters when the response gives no hasMore flag.
                    lastReminderPage = listResponse.lastPage ?: lastReminderPage
                    
                    // A refresh replaces the list. A load-more copies the current value into a new
                    // mutable list and appends to it, so observers receive a fresh List.
                    if (isRefresh) {
                        reminderListLiveData.value = newData
                    } else {
                        val currentList = reminderListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(newData)
                        reminderListLiveData.value = currentList
                    }
                    
                    // The server's hasMore wins when present. Otherwise the page numbers are
                    // compared: on page 2 with lastPage 3 the result is true, and on page 3 it is
                    // false.
                    hasMoreReminderDataLiveData.value = listResponse.hasMore ?: (currentReminderPage < lastReminderPage)
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取数据失败")
                    hasMoreReminderDataLiveData.value = false
                    // Undoes the earlier increment so the next load-more retries the same page: if
                    // page 3 fails, the counter goes back to 2 and the next call asks for 3 again.
                    // On refresh the counter is already 1, so nothing is undone and the shown list
                    // stays unchanged.
                    if (!isRefresh) {
                        currentReminderPage--
                    }
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取数据失败，请重试")
                Timber.e(e, "Error getting reminder list")
                // Turning hasMore off after an exception stops further load-more attempts until a
                // refresh or a later successful page sets it again.
                hasMoreReminderDataLiveData.value = false
                if (!isRefresh) {
                    currentReminderPage--
                }
            }
        }
    }
    
    /**
     * 获取已完成的提醒列表
     */
    fun getFinishedReminderList(isRefresh: Boolean = false) {
        viewModelScope.launch {
            try {
                // Mirrors getReminderList with its own counter and "is_finish" set to "yes", so
                // the two lists page independently.
                if (isRefresh) {
                    currentFinishedReminderPage = 1
                } else {
                    currentFinishedReminderPage++
                }
                
                val params = mapOf(
                    "page" to currentFinishedReminderPage,
                    "limit" to reminderPageLimit,
                    "is_finish" to "yes" // 已完成的提醒
                )
                
                val response = userService.reminderList(params)
                if (response.isSuccess && response.data != null) {
                    val listResponse = response.data!!
                    val newData = listResponse.data ?: emptyList()
                    
                    if (isRefresh) {
                        finishedReminderListLiveData.value = newData
                    } else {
                        val currentList = finishedReminderListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(newData)
                        finishedReminderListLiveData.value = currentList
                    }
                    
                    // Unlike the unfinished list, no last page is remembered here. A missing
                    // lastPage counts as 1, so without a hasMore flag the result is false on every
                    // page.
                    val lastPage = listResponse.lastPage ?: 1
                    hasMoreFinishedReminderDataLiveData.value = listResponse.hasMore ?: (currentFinishedReminderPage < lastPage)
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取数据失败")
                    hasMoreFinishedReminderDataLiveData.value = false
                    if (!isRefresh) {
                        currentFinishedReminderPage--
                    }
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取数据失败，请重试")
                Timber.e(e, "Error getting finished reminder list")
                hasMoreFinishedReminderDataLiveData.value = false
                if (!isRefresh) {
                    currentFinishedReminderPage--
                }
            }
        }
    }
    
    /**
     * 提醒设置
     */
    fun reminderSet(id: Int, name: String, datetime: String) {
        viewModelScope.launch {
            try {
                // The loading flag is raised before the request, and the finally block clears it
                // whether the call succeeds, returns an error, or throws.
                showLoadingLiveData.value = true
                val params = mapOf(
                    "id" to id,
                    "name" to name,
                    "datetime" to datetime
                )
                // The same call is used for both saving and editing; the id, name and datetime are
                // passed through unchecked.
                val response = userService.reminderSet(params)
                if (response.isSuccess) {
                    reminderSetLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "保存失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "保存失败，请重试")
                Timber.e(e, "Error saving reminder")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
    
    /**
     * 标记提醒为已完成
     */
    fun reminderFinish(id: Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf("id" to id)
                // Only the reminder id is sent. Neither list is updated here, so the screen has to
                // reload the lists after reminderFinishLiveData fires.
                val response = userService.reminderFinish(params)
                if (response.isSuccess) {
                    reminderFinishLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error finishing reminder")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
    
    /**
     * 删除提醒
     */
    fun reminderDel(id: Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val params = mapOf("id" to id)
                // The removed reminder stays in reminderListLiveData and
                // finishedReminderListLiveData until one of the lists is fetched again.
                val response = userService.reminderDel(params)
                if (response.isSuccess) {
                    reminderDelLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "删除失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "删除失败，请重试")
                Timber.e(e, "Error deleting reminder")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
}
