/*
 * Backs the publishing screens: each public method launches a coroutine on viewModelScope, calls
 * UserService or a publish...Result helper, and reports back through LiveData. The shared state is
 * showLoadingLiveData and errorMsgLiveData, inherited from BasicDataViewModel. Every method except
 * getMedicine sets the loading flag before its request and clears it in a finally block. The four
 * publish flows follow one path: run the helper on Dispatchers.IO inside runCatching, return to
 * the main thread, then post true or false to that flow's own Boolean LiveData. A failure also
 * posts a message to errorMsgLiveData.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.bean.MedicineItem
import com.quadevex.pmtmerchants.ui.publish.bean.RegionItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt builds this ViewModel from the two constructor dependencies; userService is also handed on
 * to publishTenderResult.
 */
@HiltViewModel
class NewsPublicViewModel @Inject constructor(
    val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel() {

    /**
     * Set once per publishContent call: true after the helper succeeds, false on any failure.
     */
    val publishContentLiveData = MutableLiveData<Boolean>()
    /**
     * Written only on a successful response carrying data, so after a failed fetch observers keep
     * the last detail they received.
     */
    val getContentInfoLiveData = MutableLiveData<ContentInfo>()
    /**
     * Written only when getRegion gets a successful response with non-null data.
     */
    val getRegionLiveData = MutableLiveData<List<RegionItem>>()
    /**
     * Written only when the response's data and its nested list are both non-null; an empty list
     * is still posted.
     */
    val getMedicineLiveData = MutableLiveData<List<MedicineItem>>()
    /**
     * publishGoodsLiveData, publishNewsLiveData and publishTenderLiveData each receive the
     * true/false outcome of their matching publish method.
     */
    val publishGoodsLiveData = MutableLiveData<Boolean>()
    val publishNewsLiveData = MutableLiveData<Boolean>()
    val publishTenderLiveData = MutableLiveData<Boolean>()

    /**
     * id, type and visibility are sent as given; the media in mediaList are uploaded first and sent
     * as their urls (publishContentResult).
     */
    fun publishContent(name: String, details: String, mediaList: List<LocalMedia>, type: String = "help", visibility: String = "public", id: Int = 0) {
        // viewModelScope runs on the main dispatcher, so the direct .value writes below are
        // allowed; the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                // Runs the upload off the main thread and wraps the outcome in a Result
                val result = withContext(Dispatchers.IO) {
                    // runCatching turns any throw from the helper into a failed Result, so the
                    // outer catch is left with exceptions raised outside this block, for example
                    // by withContext itself.
                    runCatching {
                        val params = buildMap<String, Any> {
                            put("id", id)
                            put("type", type)
                            put("name", name)
                            put("visibility", visibility)
                            put("details", details)
                            put("media", mediaList)
                        }
                        // getOrThrow rethrows the helper's own failure so runCatching wraps it
                        // again; the success value is discarded. Arguments are positional, with
                        // type before name, and must follow the helper's parameter order.
                        publishContentResult(mediaList, id, type, name, visibility, details).getOrThrow()
                    }
                }

                // For failures, the exception message is shown when present; a null message falls
                // back to the fixed retry text.
                result.onSuccess {
                    publishContentLiveData.value = true
                }.onFailure { error ->
                    errorMsgLiveData.value = ErrorMsg( "", error.message ?: "发布失败，请重试")
                    publishContentLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "发布失败，请重试")
                Timber.e(e, "Error publishing content")
                publishContentLiveData.value = false
            } finally {
                // Runs on success, failure and exception alike, so the loading indicator is always
                // cleared.
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * contentId is sent unchanged as the single "id" entry of the request map.
     */
    fun getContentInfo(contentId: String) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val response = userService.getContentInfo(mapOf("id" to contentId))
                // Both conditions are required: a response marked successful but with null data
                // goes to the else branch and shows the server message, or the fallback text.
                if (response.isSuccess && response.data != null) {
                    getContentInfoLiveData.value = response.data!!
                } else {
                    errorMsgLiveData.value = ErrorMsg(errCode = "", errMsg = response.message ?: "获取详情失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg(errCode = "", errMsg = "获取详情失败，请重试")
                Timber.e(e, "Error getting content info")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Takes no parameters and fetches the whole region list in one request.
     */
    fun getRegion() {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val response = userService.getRegion()
                if (response.isSuccess && response.data != null) {
                    getRegionLiveData.value = response.data!!
                } else {
                    errorMsgLiveData.value = ErrorMsg(errCode = "", errMsg = response.message ?: "获取省市区数据失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg(errCode = "", errMsg = "获取省市区数据失败，请重试")
                Timber.e(e, "Error getting region")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Unlike the other methods, this one never toggles the loading flag or posts an error. A
     * failed or empty search is only logged, and getMedicineLiveData keeps its previous list.
     */
    fun getMedicine(keyword: String) {
        viewModelScope.launch {
            try {
                val response = userService.getMedicine(mapOf("keyword" to keyword))
                if (response.isSuccess && response.data?.list != null) {
                    getMedicineLiveData.value = response.data!!.list!!
                }
            } catch (e: Exception) {
                Timber.e(e, "Error getting medicine")
            }
        }
    }

    /**
     * cityCode may be null and is passed to publishGoodsResult as null; price and phone are sent
     * as the strings given.
     */
    fun publishGoods(name: String, details: String, phone: String, price: String, cityCode: Int?, mediaList: List<LocalMedia>,visibility: String = "public",id: Int =0) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val result = withContext(Dispatchers.IO) {
                    runCatching {
                        val params = buildMap<String, Any> {
                            put("id", id)
                            put("name", name)
                            put("visibility", visibility)
                            put("details", details)
                            put("phone", phone)
                            put("price", price)
                            cityCode?.let { put("cityCode", it) }
                            put("media", mediaList)
                        }
                        // Arguments are positional and must match publishGoodsResult's parameter
                        // order: media, id, name, visibility, details, phone, price, cityCode.
                        publishGoodsResult(mediaList, id, name, visibility, details, phone, price, cityCode).getOrThrow()
                    }
                }

                result.onSuccess {
                    publishGoodsLiveData.value = true
                }.onFailure { error ->
                    errorMsgLiveData.value = ErrorMsg("", error.message ?: "发布失败，请重试")
                    publishGoodsLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "发布失败，请重试")
                Timber.e(e, "Error publishing goods")
                publishGoodsLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * medicineId may be null and is handed to publishNewsResult as is; the other parameters behave
     * as in publishContent.
     */
    fun publishNews(name: String, details: String, medicineId: Int?, mediaList: List<LocalMedia>, visibility: String = "public", id: Int = 0) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val result = withContext(Dispatchers.IO) {
                    runCatching {
                        val params = buildMap<String, Any> {
                            put("id", id)
                            put("name", name)
                            put("visibility", visibility)
                            put("details", details)
                            medicineId?.let { put("medicineId", it) }
                            put("media", mediaList)
                        }
                        // Arguments are positional and must match publishNewsResult's parameter
                        // order.
                        publishNewsResult(mediaList, id, name, visibility, details, medicineId).getOrThrow()
                    }
                }

                result.onSuccess {
                    publishNewsLiveData.value = true
                }.onFailure { error ->
                    errorMsgLiveData.value = ErrorMsg( "", error.message ?: "发布失败，请重试")
                    publishNewsLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "发布失败，请重试")
                Timber.e(e, "Error publishing news")
                publishNewsLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * quoteStatus is a free string forwarded unchanged; contact and phone are sent separately.
     */
    fun publishTender(name: String, details: String, contact: String, phone: String, quoteStatus: String, mediaList: List<LocalMedia>,visibility: String = "public",id: Int =0) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val result = withContext(Dispatchers.IO) {
                    runCatching {
                        val params = buildMap<String, Any> {
                            put("id", id)
                            put("name", name)
                            put("visibility", visibility)
                            put("details", details)
                            put("contact", contact)
                            put("phone", phone)
                            put("quoteStatus", quoteStatus)
                            put("media", mediaList)
                        }
                        // This is the only helper that also receives userService as an argument;
                        // userService comes second, before id.
                        publishTenderResult(mediaList, userService, id, name, visibility, details, contact, phone, quoteStatus).getOrThrow()
                    }
                }

                result.onSuccess {
                    publishTenderLiveData.value = true
                }.onFailure { error ->
                    errorMsgLiveData.value = ErrorMsg( "", error.message ?: "发布失败，请重试")
                    publishTenderLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg( "", "发布失败，请重试")
                Timber.e(e, "Error publishing tender")
                publishTenderLiveData.value = false
            } finally {
                // Clears the loading flag on every exit path, as in the other publish methods.
                showLoadingLiveData.value = false
            }
        }
    }
}
