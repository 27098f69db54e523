/*
 * Searches medicines by keyword through the user service and publishes the result to
 * medicineSearchLiveData, which gets an empty list on a failed response, missing data or any
 * exception.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import timber.log.Timber

suspend fun UserViewModel.searchMedicine(keyword: String) {
    try {
        val params = mapOf("keyword" to keyword)
        val response = userService.getMedicinePost(params)

        if (response.isSuccess()) {
            response.data?.list?.let {
                medicineSearchLiveData.value = it
            } ?: run {
                medicineSearchLiveData.value = emptyList()
            }
        } else {
            medicineSearchLiveData.value = emptyList()
        }
    } catch (e: Exception) {
        Timber.e(e, "Error searching medicine")
        medicineSearchLiveData.value = emptyList()
    }
}
