/*
 * Loads the member order list page by page, loads and deletes invoice titles, and submits invoice
 * applications through UserService. Each public method launches a coroutine in viewModelScope,
 * makes one service call, and publishes its result on its own LiveData. Failures go to the
 * inherited errorMsgLiveData, using the server message when present and a fixed fallback
 * otherwise. Paging state lives in currentOrderListPage and lastOrderListPage, which only
 * getOrderList reads and updates; a refresh resets it to page 1.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.user.bean.InvoiceItem
import com.quadevex.pmtmerchants.ui.user.bean.InvoiceListResponse
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderItem
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderListResponse
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserOrderViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    /** Order list page */
    val orderListLiveData = MutableLiveData<List<VipOrderItem>>()
    val hasMoreOrderListDataLiveData = MutableLiveData<Boolean>()
    /**
     * Page number sent on the next getOrderList call; it advances only after a non-empty page
     * arrives.
     */
    private var currentOrderListPage = 1
    /**
     * Last page number reported by the server, used to decide whether more pages exist.
     */
    private var lastOrderListPage = 1
    private val orderListPageLimit = 10

    /** Invoice apply */
    val applyInvoiceLiveData = MutableLiveData<Boolean>()

    /** Invoice list for choose title */
    val invoiceListLiveData = MutableLiveData<List<InvoiceItem>>()
    val invoiceDelLiveData = MutableLiveData<Boolean>()

    fun getOrderList(isRefresh: Boolean) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentOrderListPage = 1
                }
                val params = mapOf(
                    "page" to currentOrderListPage,
                    "limit" to orderListPageLimit
                )
                val response = userService.vipOrderList(params)
                if (response.isSuccess && response.data != null) {
                    val data = response.data as VipOrderListResponse
                    // A missing lastPage is treated as 1, so hasMore becomes false after the first
                    // page.
                    lastOrderListPage = data.lastPage ?: 1
                    val newData = data.data ?: emptyList()

                    // Holds only the page just fetched, not the items from earlier pages.
                    orderListLiveData.value = newData

                    // Check if we have more data
                    val hasMore = currentOrderListPage < lastOrderListPage
                    hasMoreOrderListDataLiveData.value = hasMore

                    // Increment page for next load
                    if (newData.isNotEmpty()) {
                        currentOrderListPage++
                    }
                } else {
                    // The server message is preferred; the fixed text is used only when message is
                    // null.
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取订单列表失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取订单列表失败，请重试")
                Timber.e(e, "Error getting order list")
            }
        }
    }

    /**
     * Fetches up to 100 titles in one request from page 1, with no further paging. Any failure
     * clears the list. Only a thrown exception also posts an error message.
     */
    fun getInvoiceListForChoose(titleType: String = "all") {
        viewModelScope.launch {
            try {
                val params = mapOf(
                    "page" to 1,
                    "limit" to 100,
                    "title_type" to titleType
                )
                val response = userService.invoiceList(params)
                if (response.isSuccess && response.data != null) {
                    val data = response.data as InvoiceListResponse
                    invoiceListLiveData.value = data.list ?: emptyList()
                } else {
                    invoiceListLiveData.value = emptyList()
                }
            } catch (e: Exception) {
                invoiceListLiveData.value = emptyList()
                errorMsgLiveData.value = ErrorMsg("", "获取发票抬头列表失败，请重试")
                Timber.e(e, "Error getting invoice list for choose")
            }
        }
    }

    fun deleteInvoiceTitle(id: Int) {
        viewModelScope.launch {
            try {
                val params = mapOf("id" to id)
                val response = userService.invoiceDel(params)
                // Success only sets the flag; the title list is not reloaded here.
                if (response.isSuccess) {
                    invoiceDelLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "删除失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "删除失败，请重试")
                Timber.e(e, "Error deleting invoice title")
            }
        }
    }

    fun applyInvoice(params: Map<String, Any?>) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                // The cast is unchecked, so null values in params reach the service unchanged.
                @Suppress("UNCHECKED_CAST")
                val response = userService.applyInvoice(params as Map<String, Any>)
                if (response.isSuccess) {
                    applyInvoiceLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "申请开票失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "申请开票失败，请重试")
                Timber.e(e, "Error applying invoice")
            } finally {
                // Runs on success, server failure and exception alike, so the loading indicator is
                // always cleared.
                showLoadingLiveData.value = false
            }
        }
    }
}
