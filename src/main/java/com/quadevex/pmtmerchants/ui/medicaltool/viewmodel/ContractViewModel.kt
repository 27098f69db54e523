/*
 * Backs the contract screens. It pages through the user's contracts and the contract template
 * catalogue, uploads a new contract built from hosted and local images, deletes contracts, loads
 * one template's details and sends a collect request for a template, all through UserService. Each
 * public method launches a coroutine in viewModelScope and reports only through LiveData: result
 * lists, "has more" flags, per-action Boolean outcomes, and the inherited error and loading
 * LiveData. Each list keeps its own page counter, which is moved before the request and stepped
 * back on failure, so a refresh call is needed first for page 1 to be fetched.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractArchiveItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractTemplateItem
import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.user.manager.UserManager
import java.io.File
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

@HiltViewModel
class ContractViewModel @Inject constructor(
    private val userService: UserService,
    val userManager: UserManager
) : BasicDataViewModel(){

    /**
     * Holds the contract list gathered so far. A refresh replaces it, and a load-more publishes a
     * new list with the next page appended.
     */
    val contractListLiveData = MutableLiveData<List<ContractArchiveItem>>()
    val hasMoreContractListDataLiveData = MutableLiveData<Boolean>()
    /**
     * The 1-based page last requested. It is changed before the request and restored if the
     * request fails.
     */
    private var currentContractPage = 1
    private var lastContractPage = 1
    /**
     * Used both as the page size sent to the server and as the threshold that decides whether more
     * pages are expected.
     */
    private val contractPageLimit = 10

    val templateListLiveData = MutableLiveData<List<ContractTemplateItem>>()
    val hasMoreTemplateListDataLiveData = MutableLiveData<Boolean>()
    /**
     * Set to null when the detail request fails, so observers must handle a null value.
     */
    val templateInfoLiveData = MutableLiveData<ContractTemplateItem>()
    private var currentTemplatePage = 1
    private var lastTemplatePage = 1
    private val templatePageLimit = 10

    /**
     * Becomes true only when contractAdd succeeds. Any earlier abort, such as a missing local file
     * or a failed image upload, sets it to false.
     */
    val contractAddLiveData = MutableLiveData<Boolean>()
    val contractDelLiveData = MutableLiveData<Boolean>()
    val collectSetLiveData = MutableLiveData<Boolean>()

    /**
     * Defaults to a refresh. It clears showLoadingLiveData in finally but never sets it to true,
     * so the caller decides whether a loader is shown.
     */
    fun getContractList(isRefresh: Boolean = true) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentContractPage = 1
                } else {
                    // The counter is advanced before the call so the params carry the next page.
                    // For example, after page 1 has loaded, a load-more asks for page 2.
                    currentContractPage++
                }

                val params = mapOf(
                    "page" to currentContractPage,
                    "limit" to contractPageLimit
                )

                val response = userService.contractList(params)
                if (response.isSuccess && response.data != null) {
                    val items = response.data!!.list ?: emptyList()
                    if (isRefresh) {
                        contractListLiveData.value = items
                    } else {
                        // Copies into a fresh list so that assigning value publishes a new
                        // instance to observers.
                        val currentList = contractListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(items)
                        contractListLiveData.value = currentList
                    }
                    // With a limit of 10, a page of 10 items gives true and a page of 7 gives
                    // false. A final page of exactly 10 leads to one more request that returns no
                    // items and then sets false.
                    hasMoreContractListDataLiveData.value = items.size >= contractPageLimit
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取失败")
                    // Undoes the increment so a retry asks for the same page again. A refresh
                    // needs no undo because it always resets to 1.
                    if (!isRefresh) currentContractPage--
                    hasMoreContractListDataLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取失败，请重试")
                Timber.e(e, "Error getting contract list")
                if (!isRefresh) currentContractPage--
                hasMoreContractListDataLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    fun uploadContract(name: String, images: List<LocalMedia>) {
        viewModelScope.launch {
            showLoadingLiveData.value = true
            try {
                // Image uploads and contractAdd run on the IO dispatcher and hand back a Result.
                // Failures inside the block become messages without throwing, while exceptions
                // raised outside the inner try, such as from contractAdd, reach the outer catch.
                val result = withContext(Dispatchers.IO) {
                    // 上传图片
                    val uploadImages = images.filter { !it.localPath.isNullOrEmpty() }
                    // An item with both localPath and remotePath set appears in both filtered
                    // lists.
                    val existingImages = images.filter { !it.remotePath.isNullOrEmpty() }

                    val uploadedUrls = mutableListOf<String>()
                    // Hosted paths are collected first. The joined string therefore lists every
                    // remote path, then the new uploads in input order: for [local A, remote B] it
                    // is "B,<url of A>".
                    existingImages.forEach {
                        it.remotePath?.let { path -> uploadedUrls.add(path) }
                    }

                    uploadImages.forEach { media ->
                        val file = File(media.localPath)
                        // One missing file aborts the whole batch, skipping later uploads and the
                        // contractAdd call.
                        if (!file.exists()) {
                            return@withContext Result.failure(Exception("图片文件不存在: ${media.localPath}"))
                        }

                        try {
                            // Each image is sent as its own multipart request under the form field
                            // "upload" with a wildcard image media type.
                            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                            val part = MultipartBody.Part.createFormData("upload", file.name, requestBody)
                            val response = userService.uploadImage(part, UploadType.IMAGE.value)
                            if (response.isSuccess && response.data?.url != null) {
                                uploadedUrls.add(response.data!!.url!!)
                            } else {
                                return@withContext Result.failure(Exception("上传图片失败: ${response.message}"))
                            }
                        } catch (e: Exception) {
                            Timber.e(e, "Error uploading image")
                            return@withContext Result.failure(Exception("上传图片失败，请重试"))
                        }
                    }

                    // 上传合同
                    val images = uploadedUrls.joinToString(",")
                    // If no URLs were collected, the joined images value is an empty string and is
                    // still sent.
                    val params = mapOf(
                        "name" to name,
                        "images" to images
                    )
                    val response = userService.contractAdd(params)
                    if (response.isSuccess) {
                        Result.success(true)
                    } else {
                        Result.failure(Exception(response.message ?: "上传失败"))
                    }
                }

                // The success branch is reached only when every upload and contractAdd succeeded.
                // Any failure shows the exception's message, or a fallback text when it has none.
                result.fold(
                    onSuccess = {
                        contractAddLiveData.value = true
                    },
                    onFailure = { exception ->
                        errorMsgLiveData.value = ErrorMsg("", exception.message ?: "上传失败，请重试")
                        contractAddLiveData.value = false
                    }
                )
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "上传失败，请重试")
                Timber.e(e, "Error uploading contract")
                contractAddLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Reports only through contractDelLiveData. The contract list is not changed here, so
     * observers must reload it themselves.
     */
    fun contractDel(contractId: Int) {
        viewModelScope.launch {
            showLoadingLiveData.value = true
            try {
                val params = mapOf("contract_id" to contractId)
                val response = userService.contractDel(params)
                if (response.isSuccess) {
                    contractDelLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "删除失败")
                    contractDelLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "删除失败，请重试")
                Timber.e(e, "Error deleting contract")
                contractDelLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Unlike getContractList, this defaults to load-more, so a call without arguments on a fresh
     * instance requests page 2. It never touches the loading flag.
     */
    fun getTemplateList(isRefresh: Boolean = false) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentTemplatePage = 1
                } else {
                    currentTemplatePage++
                }

                val params = mapOf(
                    "page" to currentTemplatePage,
                    "limit" to templatePageLimit
                )

                val response = userService.templateList(params)
                if (response.isSuccess && response.data != null) {
                    val items = response.data!!.list ?: emptyList()
                    if (isRefresh) {
                        templateListLiveData.value = items
                    } else {
                        val currentList = templateListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(items)
                        templateListLiveData.value = currentList
                    }
                    // Uses the same page-size rule as the contract list: fewer than 10 items ends
                    // paging.
                    hasMoreTemplateListDataLiveData.value = items.size >= templatePageLimit
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取模板列表失败")
                    hasMoreTemplateListDataLiveData.value = false
                    // Steps the page back only for a load-more, so the next attempt repeats the
                    // same page.
                    if (!isRefresh) currentTemplatePage--
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取模板列表失败，请重试")
                Timber.e(e, "Error getting template list")
                hasMoreTemplateListDataLiveData.value = false
                if (!isRefresh) currentTemplatePage--
            }
        }
    }

    /**
     * Shows the loader for the single detail request and publishes either the returned template or
     * null.
     */
    fun getTemplateInfo(templateId: Int) {
        viewModelScope.launch {
            showLoadingLiveData.value = true
            try {
                val params = mapOf("template_id" to templateId)
                val response = userService.templateInfo(params)
                if (response.isSuccess && response.data != null) {
                    templateInfoLiveData.value = response.data
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取模板详情失败")
                    templateInfoLiveData.value = null
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取模板详情失败，请重试")
                Timber.e(e, "Error getting template info")
                templateInfoLiveData.value = null
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Sends only obj_type "contract_template" and the template id. A true value in
     * collectSetLiveData means the server reported success, not a particular collected state.
     */
    fun collectSetTemplate(templateId: Int, isCollect: Boolean) {
        viewModelScope.launch {
            showLoadingLiveData.value = true
            try {
                val params = mapOf(
                    "obj_type" to "contract_template",
                    "obj_id" to templateId
                )
                val response = userService.collectSet(params)
                if (response.isSuccess) {
                    collectSetLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    collectSetLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error collecting template")
                collectSetLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }
}
