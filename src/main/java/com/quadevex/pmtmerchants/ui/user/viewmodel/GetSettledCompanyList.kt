/*
 * Loads the settled company list and writes it to settledCompanyListLiveData. The keyword filters
 * the list only when it is non-empty. On a failed response or an exception, it posts an ErrorMsg
 * and also sets an empty list, so observers always get a list.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import timber.log.Timber

class GetSettledCompanyList(private val keyword: String, private val viewModel: UserViewModel) {
    suspend operator fun invoke() {
        try {
            val params = mutableMapOf<String, Any>()
            // An empty keyword sends no keyword key at all, not a blank one.
            if(keyword.isNotEmpty()) {
                params["keyword"] = keyword
            }
            val response = viewModel.userService.getSettled(params)

            // A success response with null data or a null list is handled as a failure.
            if (response.isSuccess && response.data?.list != null) {
                viewModel.settledCompanyListLiveData.value = response.data!!.list!!
            } else {
                viewModel.errorMsgLiveData.value =
                    ErrorMsg("",response.message.toString())
                viewModel.settledCompanyListLiveData.value = emptyList()
            }
        } catch (e: Exception) {
            viewModel.errorMsgLiveData.value = ErrorMsg("","获取企业列表失败，请重试")
            Timber.e(e, "Error getting settled company list")
            viewModel.settledCompanyListLiveData.value = emptyList()
        }
    }
}
