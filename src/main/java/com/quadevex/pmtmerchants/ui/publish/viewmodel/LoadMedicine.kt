/*
 * Looks up medicines by keyword through userService and puts the list into getMedicineLiveData; a
 * failed response, a null list or any exception puts an empty list there instead.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel

import timber.log.Timber

suspend fun NewsPublicViewModel.loadMedicine(keyword:String) {

    try {
        val params =  mapOf<String, Any>("keyword" to keyword)
        val apiResponse = userService.getMedicine(params)
        if (apiResponse.isSuccess() && apiResponse.data?.list != null) {
            val list = apiResponse.data!!.list!!
            getMedicineLiveData.value = list
        } else {
            getMedicineLiveData.value = emptyList()
        }
    } catch (e: Exception) {
        Timber.e(e, "Error getting medicine")
        // Every path sets a value, so observers get a new list after each call.
        getMedicineLiveData.value = emptyList()
    }
}
