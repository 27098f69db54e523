/*
 * Loads quotation offers page by page from the user service into observable lists, and deletes
 * single offers. getOfferList resets or advances a shared page counter, requests that page with a
 * fixed limit and type filter, then replaces or appends the results and publishes whether more
 * pages remain. A failed load-more call rolls the counter back so the next call retries the same
 * page. deleteOffer raises the inherited loading flag around its request, and both methods report
 * failures through the inherited error LiveData.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.user.bean.OfferListItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * User quotation management view model
 */
@HiltViewModel
class UserQuotationViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    // Offer list with pagination
    val offerListLiveData = MutableLiveData<List<OfferListItem>>()
    val hasMoreOfferListDataLiveData = MutableLiveData<Boolean>()
    private var currentOfferListPage = 1
    /**
     * Starts at 1, so hasMore stays false until a response supplies a larger last page.
     */
    private var lastOfferListPage = 1
    private val offerListPageLimit = 10

    // Delete offer
    val deleteOfferLiveData = MutableLiveData<Boolean>()

    /**
     * Get offer list for quotation management
     */
    fun getOfferList(isRefresh: Boolean = false, type: String) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentOfferListPage = 1
                } else {
                    // The counter moves before the request, so a first call without refresh asks
                    // for page 2.
                    currentOfferListPage++
                }

                val params = mutableMapOf<String, Any>(
                    "page" to currentOfferListPage,
                    "limit" to offerListPageLimit,
                    "type" to type
                )

                val response = userService.offerList(params)

                if (response.isSuccess() && response.data != null) {
                    val responseData = response.data!!
                    val quotations = responseData.data ?: emptyList()
                    // Keep the previous last page when the server omits it
                    responseData.lastPage?.let { lastOfferListPage = it }

                    if (isRefresh) {
                        offerListLiveData.value = quotations
                    } else {
                        // A new list is built from the old value plus this page, so observers
                        // receive a fresh instance rather than a mutated one.
                        val currentList = offerListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(quotations)
                        offerListLiveData.value = currentList
                    }

                    // For example, page 2 with lastPage 3 gives true, while page 3 gives false and
                    // ends paging.
                    hasMoreOfferListDataLiveData.value = currentOfferListPage < lastOfferListPage
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取报价列表失败")
                    hasMoreOfferListDataLiveData.value = false
                    if (!isRefresh) {
                        // Undoes the earlier increment, so page 3 failing leaves the counter at 2
                        // and the next load-more asks for 3 again.
                        currentOfferListPage--
                    }
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取报价列表失败，请重试")
                Timber.e(e, "Error getting offer list")
                hasMoreOfferListDataLiveData.value = false
                if (!isRefresh) {
                    currentOfferListPage--
                }
            }
        }
    }

    /**
     * Delete offer
     */
    fun deleteOffer(offerId: Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val params = mapOf("offer_id" to offerId)
                val response = userService.offerDel(params)

                if (response.isSuccess()) {
                    // Only true is ever posted here, so the screen must remove the item or refresh
                    // the list itself.
                    deleteOfferLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "删除报价失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "删除报价失败，请重试")
                Timber.e(e, "Error deleting offer")
            } finally {
                // Runs on success, failure and exception alike, so the loading indicator never
                // stays shown.
                showLoadingLiveData.value = false
            }
        }
    }
}
