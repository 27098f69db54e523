/*
 * Sends four kinds of sales-record requests through UserService and publishes the results as
 * LiveData for the UI to observe. Every request follows the same path. It is launched in
 * viewModelScope, raises the inherited showLoadingLiveData flag and sends a small parameter map.
 * On success it posts the response data; otherwise it posts an ErrorMsg to errorMsgLiveData.
 * Thrown exceptions are logged with Timber and reported with a retry message, and a finally block
 * lowers the loading flag.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleInfoItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleListResponse
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * 处方销售记录ViewModel
 * 封装处方计算、获取销售记录列表、保存销售记录等功能
 */
@HiltViewModel
class SaleRecordViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {


    /**
     * 销售记录列表
     */
    val salesListLiveData = MutableLiveData<SaleListResponse>()

    /**
     * 计算销售金额结果
     */
    val salesCountLiveData = MutableLiveData<SaleCountResponse?>()

    /**
     * 销售记录详情
     */
    val salesInfoLiveData = MutableLiveData<SaleInfoItem?>()

    /**
     * 保存销售记录结果
     */
    val salesSetLiveData = MutableLiveData<Boolean>()

    /**
     * 显示/隐藏封面
     */
    val showCoverLiveData = MutableLiveData<Boolean>()

    /**
     * 获取销售记录列表
     *
     * @param year 年份
     * @param isShowLoading 是否显示加载
     */
    fun getSalesList(year: Int, isShowLoading:Boolean = true) {
        // The coroutine is cancelled when the ViewModel is cleared. LiveData values are set
        // directly, which works because viewModelScope dispatches on the main thread.
        viewModelScope.launch {
            try {
                // With isShowLoading = false the list is refreshed quietly without touching the
                // loading flag; the matching check in finally keeps the flag balanced.
                if (isShowLoading) {
                    showLoadingLiveData.value = true
                }

                val params = mapOf(
                    "year" to year
                )

                val response = userService.salesList(params)

                // A success response with null data counts as a failure, so salesListLiveData
                // keeps its previous list instead of receiving null.
                if (response.isSuccess && response.data != null) {
                    salesListLiveData.value = response.data
                } else {
                    // The server message is used when present, otherwise a fixed fallback; the
                    // first ErrorMsg argument is empty in every call here.
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取销售列表失败")
                }
            } catch (e: Exception) {
                // Any exception thrown by the request ends up here; the user sees a generic retry
                // message and the detail goes only to the log.
                errorMsgLiveData.value = ErrorMsg("", "获取销售列表失败，请重试")
                Timber.e(e, "Error getting sales list")
            } finally {
                // Because this runs in finally, the flag is lowered after success, failure or
                // exception alike.
                if (isShowLoading) {
                    showLoadingLiveData.value = false
                }
                
            }
        }
    }

    /**
     * 计算销售金额
     *
     * @param params 计算参数
     */
    fun salesCount(params: Map<String, Any>) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val response = userService.salesCount(params)

                if (response.isSuccess && response.data != null) {
                    salesCountLiveData.value = response.data
                }  else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "计算失败")
                    // Unlike the list and detail requests, a failed calculation clears the
                    // previous result, so observers do not keep showing an outdated amount.
                    salesCountLiveData.value = null // 清空旧数据
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "计算失败，请重试")
                Timber.e(e, "Error calculating sales")
                // The previous result is also cleared when the request throws.
                salesCountLiveData.value = null
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 获取销售记录详情
     *
     * @param saleRecordId 销售记录ID
     */
    fun getSalesInfo(saleRecordId: Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val params = mapOf(
                    "id" to saleRecordId
                )

                val response = userService.salesInfo(params)

                if (response.isSuccess && response.data != null) {
                    // Only non-null data is posted here. A failed request leaves the previously
                    // loaded detail in place.
                    salesInfoLiveData.value = response.data
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取详情失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取详情失败，请重试")
                Timber.e(e, "Error getting sales info")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 保存销售记录
     *
     * @param params 保存参数
     */
    fun salesSet(params: Map<String, Any>) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val response = userService.salesSet(params)

                // Save success depends only on isSuccess, and any response data is ignored. Every
                // outcome posts a Boolean, so observers hear back after each save attempt.
                if (response.isSuccess) {
                    salesSetLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "保存失败")
                    salesSetLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "保存失败，请重试")
                Timber.e(e, "Error saving sales record")
                salesSetLiveData.value = false
            } finally {
                // The loading flag is lowered even when the save throws.
                showLoadingLiveData.value = false
            }
        }
    }
}
