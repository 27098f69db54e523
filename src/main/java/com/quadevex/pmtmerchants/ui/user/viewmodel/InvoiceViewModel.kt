/*
 * Manages a user's invoice titles and fetches order details through UserService, publishing each
 * result to a LiveData that the UI observes. Every public method launches its own coroutine in
 * viewModelScope and reports failures through the inherited errorMsgLiveData. The save, delete and
 * set-default calls also switch showLoadingLiveData on and off around the request. The invoice
 * list is paged with a page counter kept between calls, so the first load should pass isRefresh =
 * true: a non-refresh call on a fresh instance increments the counter before requesting, so it
 * asks for page 2.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.user.bean.InvoiceItem
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderInfoData
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class InvoiceViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    // LiveData for invoice list
    val invoiceListLiveData = MutableLiveData<List<InvoiceItem>>()
    /**
     * True when the last page received was full, meaning another page may exist; false after a
     * short page or any failure.
     */
    val hasMoreInvoiceListDataLiveData = MutableLiveData<Boolean>()
    /**
     * Page requested by the most recent list call; it is changed before the request is sent and
     * stepped back if a load-more fails.
     */
    private var currentInvoiceListPage = 1
    private var lastInvoiceListPage = 1
    /**
     * Page size sent to the server, and also the threshold that decides whether more pages exist.
     */
    private val invoiceListPageLimit = 10
    
    // LiveData for save, delete and set-default operations
    val saveInvoiceLiveData = MutableLiveData<Boolean>()
    /**
     * Set only to true, on success; a failed delete leaves it untouched and reports the problem
     * through errorMsgLiveData.
     */
    val deleteInvoiceLiveData = MutableLiveData<Boolean>()
    /**
     * Like deleteInvoiceLiveData, this is written only with true after the server accepts the
     * change.
     */
    val setDefaultInvoiceLiveData = MutableLiveData<Boolean>()
    
    // LiveData for order info
    val orderInfoLiveData = MutableLiveData<VipOrderInfoData>()

    // 获取发票列表
    fun getInvoiceList(isRefresh: Boolean = false, titleType: String = "all") {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentInvoiceListPage = 1
                } else {
                    // A load-more asks for the page after the last one requested, e.g. 1 becomes
                    // 2.
                    currentInvoiceListPage ++
                }

                val params = mutableMapOf<String, Any>(
                    "page" to currentInvoiceListPage,
                    "limit" to invoiceListPageLimit,
                    "title_type" to titleType
                )

                val response = userService.invoiceList(params)
                
                if (response.isSuccess && response.data != null) {
                    // A missing list counts as empty, so it ends paging without an error.
                    val newList = response.data!!.list ?: emptyList()
                    
                    if (isRefresh) {
                        invoiceListLiveData.value = newList
                        // 检查是否还有更多数据
                        if (newList.size < invoiceListPageLimit) {
                            lastInvoiceListPage = currentInvoiceListPage
                            hasMoreInvoiceListDataLiveData.value = false
                        } else {
                            lastInvoiceListPage = currentInvoiceListPage + 1
                            hasMoreInvoiceListDataLiveData.value = true
                        }
                    } else {
                        // Appends to a copy and assigns the result, so observers receive a new
                        // list that holds the earlier pages followed by the new one.
                        val currentList = invoiceListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(newList)
                        invoiceListLiveData.value = currentList
                        
                        // 检查是否还有更多数据
                        if (newList.size < invoiceListPageLimit) {
                            lastInvoiceListPage = currentInvoiceListPage
                            hasMoreInvoiceListDataLiveData.value = false
                        } else {
                            lastInvoiceListPage = currentInvoiceListPage + 1
                            hasMoreInvoiceListDataLiveData.value = true
                        }
                    }
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取发票列表失败")
                    // Clearing the flag stops the UI from requesting more pages straight after a
                    // failure.
                    hasMoreInvoiceListDataLiveData.value = false
                    if (!isRefresh) {
                        // Stepping back lets the next load-more retry the same page. A refresh
                        // needs no rollback because it always restarts at page 1.
                        currentInvoiceListPage -- // 回滚页码
                    }
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取发票列表失败，请重试")
                Timber.e(e, "Error getting invoice list")
                hasMoreInvoiceListDataLiveData.value = false
                // The same rollback as above, applied when the request throws instead of returning
                // a failure.
                if (!isRefresh) {
                    currentInvoiceListPage -- // 回滚页码
                }
            }
        }
    }

    // 保存发票抬头信息
    fun saveInvoice(params: Map<String, Any>) {
        viewModelScope.launch {
            try {
                // The finally block clears this flag whether the request succeeds, fails or
                // throws, so the loading indicator cannot stay on.
                showLoadingLiveData.value = true
                val response = userService.invoiceSet(params)
                
                if (response.isSuccess) {
                    saveInvoiceLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "保存发票抬头失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "保存发票抬头失败，请重试")
                Timber.e(e, "Error saving invoice")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    // 删除发票抬头
    fun deleteInvoice(invoiceId: Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                // The server identifies the title by the "id" key alone. Callers should refresh
                // the list afterwards, because the local list is not changed here.
                val params = mapOf("id" to invoiceId)
                val response = userService.invoiceDel(params)
                
                if (response.isSuccess) {
                    deleteInvoiceLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "删除发票抬头失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "删除发票抬头失败，请重试")
                Timber.e(e, "Error deleting invoice")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    // 设置默认发票抬头
    fun setDefaultInvoice(invoiceId: Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                // Only the id is sent. Which title was default before is not tracked here, so the
                // list must be reloaded to show the change.
                val params = mapOf("id" to invoiceId)
                val response = userService.invoiceDefault(params)
                
                if (response.isSuccess) {
                    setDefaultInvoiceLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "设置默认抬头失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "设置默认抬头失败，请重试")
                Timber.e(e, "Error setting default invoice")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    // 获取订单详情
    fun getOrderInfo(orderId: Int) {
        // Unlike the other write operations, this call does not show or hide the loading
        // indicator.
        viewModelScope.launch {
            try {
                val params = mapOf("id" to orderId)
                val response = userService.orderInfo(params)
                
                if (response.isSuccess && response.data != null) {
                    orderInfoLiveData.value = response.data!!
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取发票详情失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取发票详情失败，请重试")
                Timber.e(e, "Error getting order info")
            }
        }
    }
}
