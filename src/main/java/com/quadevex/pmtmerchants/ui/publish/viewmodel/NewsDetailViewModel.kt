/*
 * Backs a content detail screen: it loads one content item, pages through its comments and offers,
 * submits comments (uploading images first) and quotations, and sends like, collect, forward,
 * delete and close requests. Each public method launches a coroutine in viewModelScope, calls
 * UserService, and reports through its own MutableLiveData. Failures go to errorMsgLiveData and
 * the spinner to showLoadingLiveData, both inherited from BasicDataViewModel. The two paged lists
 * share one scheme: a current page counter, a last page taken from the server, and a fixed limit
 * of 10. A refresh restarts at page 1 and a load-more moves to the next page.
 */
package com.quadevex.pmtmerchants.ui.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.publish.bean.CommentItem
import com.quadevex.pmtmerchants.ui.publish.bean.CommentListResponse
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.user.bean.OfferListItem
import com.quadevex.pmtmerchants.ui.user.bean.OfferListResponse
import com.quadevex.pmtmerchants.ui.user.bean.UploadImageResponse
import com.quadevex.pmtmerchants.ui.user.bean.UploadType
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

@HiltViewModel
class NewsDetailViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    // 获取内容详情的数据
    val getContentInfoLiveData = MutableLiveData<ContentInfo>()

    // 评论列表数据
    val commentListLiveData = MutableLiveData<List<CommentItem>>()

    // 评论列表总数数据
    val commentTotalLiveData = MutableLiveData<Int>()

    // 加载更多数据标志
    val hasMoreCommentListDataLiveData = MutableLiveData<Boolean>()

    // 当前页码
    private var currentCommentListPage = 1
    /**
     * Overwritten only when a response carries a lastPage; starting at 1 means hasMore stays false
     * until the server reports more than one page.
     */
    private var lastCommentListPage = 1
    /**
     * Sent as "limit" on every comment page request, so each page asks for at most 10 items.
     */
    private val commentListPageLimit = 10


    // 报价列表数据
    val offerListLiveData = MutableLiveData<List<OfferListItem>>()

    // 加载更多数据标志
    val hasMoreOfferListDataLiveData = MutableLiveData<Boolean>()

    // 当前页码
    private var currentOfferListPage = 1
    /**
     * Same role as lastCommentListPage but for offers; the two lists keep fully separate paging
     * state.
     */
    private var lastOfferListPage = 1
    private val offerListPageLimit = 10


    // 提交评论结果
    val submitCommentLiveData = MutableLiveData<Boolean>()

    // 提交报价结果
    val submitQuotationLiveData = MutableLiveData<Boolean>()

    // 收藏结果
    val collectSetLiveData = MutableLiveData<Boolean>()

    // 点赞结果
    val likeSetLiveData = MutableLiveData<Boolean>()

    // 收藏文章结果
    val collectContentLiveData = MutableLiveData<Boolean>()

    // 转发标记结果
    val contentForwardLiveData = MutableLiveData<Boolean>()

    // 删除内容结果
    val deleteContentLiveData = MutableLiveData<Boolean>()

    // 下架内容结果
    val closeContentLiveData = MutableLiveData<Boolean>()


    /**
     * 获取内容详情
     * [contentId] 内容ID
     */
    fun getContentInfo(contentId: String) {
        // Success needs both isSuccess and non-null data; otherwise the server message, or a fixed
        // fallback, is shown. The finally block clears the spinner even when the call throws.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val hashMap = mapOf("id" to contentId)
                val response = userService.getContentInfo(hashMap)

                val responseData = response.data
                if (response.isSuccess && responseData != null) {
                    getContentInfoLiveData.value = responseData
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取详情失败")
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取详情失败，请重试")
                Timber.e(e, "Error getting content info")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * The page counter moves before the request, and a failed load-more steps it back so the next
     * attempt asks for the same page. Example: after a refresh (page 1), load-more asks for page
     * 2; if that fails the counter returns to 1, and the next load-more asks for page 2 again.
     * This method never touches the loading indicator.
     */
    fun getCommentList(isRefresh: Boolean = false, contentId: Int) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    // 如果是刷新，重置页码为1
                    currentCommentListPage = 1
                } else {
                    // 否则增加页码
                    currentCommentListPage++
                }

                // The comment type is always "all"; only the page and content_id vary between
                // calls.
                val hashMap = mutableMapOf<String, Any>(
                    "page" to currentCommentListPage,
                    "limit" to commentListPageLimit,
                    "type" to "all",
                    "content_id" to contentId
                )

                val response = userService.getCommentList(hashMap)

                val responseData = response.data
                if (response.isSuccess && responseData != null) {
                    // A hard cast: if data is not a CommentListResponse, the ClassCastException
                    // lands in the catch below and is handled like a network failure.
                    val commentListResponse = responseData as CommentListResponse
                    val commentList = commentListResponse.data ?: emptyList()
                    // A missing lastPage keeps the previous value, so hasMore is then computed
                    // against whatever the last response reported.
                    commentListResponse.lastPage?.let { lastCommentListPage = it }
                    if (isRefresh) {
                        // The total is only updated on refresh, so appending later pages leaves
                        // the displayed count unchanged.
                        commentListResponse.total?.let { commentTotalLiveData.value = it }
                    }
                    if (isRefresh) {
                        commentListLiveData.value = commentList
                    } else {
                        // Builds a new list rather than mutating the old one, so observers receive
                        // a fresh value holding every page loaded so far.
                        val currentList = commentListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(commentList)
                        commentListLiveData.value = currentList
                    }
                    // Example: on page 2 with lastPage 3 this posts true; on page 3 it posts false
                    // and load-more should stop.
                    hasMoreCommentListDataLiveData.value = currentCommentListPage < lastCommentListPage
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取评论列表失败")
                    hasMoreCommentListDataLiveData.value = false
                    if (!isRefresh) currentCommentListPage--
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取评论列表失败，请重试")
                Timber.e(e, "Error getting comment list")
                hasMoreCommentListDataLiveData.value = false
                if (!isRefresh) currentCommentListPage--
            }
        }
    }

    /**
     * 提交评论（支持图片上传）
     * [contentId] 内容ID
     * [details] 评论内容
     * [mediaList] 图片列表
     */
    fun submitComment(contentId: Int, details: String, mediaList: List<LocalMedia>) {
        // Images are uploaded one at a time on the IO dispatcher, then the comment is posted with
        // their URLs. The first failed upload ends the block with a failure, and in that case
        // commentAdd is never called.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val result = withContext(Dispatchers.IO) {
                    // 1. 上传图片
                    val imageUrls = mutableListOf<String>()
                    // Only entries that are not flagged isAdd, are images, and have a non-empty
                    // path are uploaded; other entries are ignored.
                    val imagesToUpload = mediaList.filter { !it.isAdd && it.mediaType == MediaType.IMAGE && it.localPath.isNotEmpty() }
                    for (media in imagesToUpload) {
                        val file = File(media.localPath)
                        // A path whose file no longer exists is skipped silently rather than
                        // failing the submission.
                        if (!file.exists()) continue
                        try {
                            val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
                            val multipart = MultipartBody.Part.createFormData("upload", file.name, requestBody)
                            val uploadResponse = userService.uploadImage(multipart, UploadType.IMAGE.value)
                            // The safe cast gives a null url when data has another type; that is
                            // treated the same as a failed upload.
                            val url = (uploadResponse.data as? UploadImageResponse)?.url
                            if (uploadResponse.isSuccess && url != null) {
                                imageUrls.add(url)
                            } else {
                                // The labelled return leaves the whole withContext block, so the
                                // remaining images are not attempted.
                                return@withContext Result.failure<Any>(Exception("图片上传失败: ${uploadResponse.message}"))
                            }
                        } catch (e: Exception) {
                            Timber.e(e, "Error uploading image")
                            return@withContext Result.failure<Any>(Exception("图片上传失败: ${e.message}"))
                        }
                    }
                    // 2. 拼接图片url
                    val imagesUrl = imageUrls.joinToString(",")
                    // 3. 调用评论接口
                    val params = mutableMapOf<String, Any>(
                        "content_id" to contentId,
                        "details" to details
                    )
                    if (imagesUrl.isNotEmpty()) {
                        params["images"] = imagesUrl
                    }
                    val response = userService.commentAdd(params)
                    if (response.isSuccess) {
                        Result.success<Any>(true)
                    } else {
                        Result.failure<Any>(Exception(response.message ?: "评论提交失败"))
                    }
                }
                // The result is unpacked after withContext returns, back on viewModelScope's main
                // dispatcher, where setting LiveData.value is allowed.
                result.onSuccess {
                    submitCommentLiveData.value = true
                }.onFailure {
                    errorMsgLiveData.value = ErrorMsg("", it.message ?: "评论提交失败，请重试")
                }
            } catch (e: Exception) {
                // Reached when something outside the per-image try throws, such as commentAdd
                // itself, since exceptions from inside withContext propagate out to here.
                Timber.e(e, "Error submitting comment")
                errorMsgLiveData.value = ErrorMsg("", "评论提交失败，请重试")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 提交报价
     * [params] 包含所有报价信息的 Map
     */
    fun submitQuotation(params: Map<String, Any>) {
        // The caller's map is sent as is. Only success posts to submitQuotationLiveData, and a
        // failure shows only an error message.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val response = userService.offerSet(params)
                if (response.isSuccess) {
                    submitQuotationLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "提交报价失败")
                }
            } catch (e: Exception) {
                Timber.e(e, "Error submitting quotation")
                errorMsgLiveData.value = ErrorMsg("", "提交报价失败，请重试")
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 收藏用户
     * [contentId] 用户ID
     */
    fun collectSet(contentId: Int, obj_type: String) {
        // obj_type is passed through unchanged with the id as obj_id. Both failure paths post
        // false, so observers get an explicit result either way.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true

                val hashMap = mapOf("obj_type" to obj_type, "obj_id" to contentId)
                val response = userService.collectSet(hashMap)
                if (response.isSuccess) {
                    collectSetLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    collectSetLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error collecting user")
                collectSetLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 点赞作品或文章
     * [contentId] 作品ID或文章ID
     */
    fun likeSet(contentId: Int) {
        // A true value means only that the request succeeded; it says nothing about whether the
        // content is now liked or unliked.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val hashMap = mapOf("content_id" to contentId)
                val response = userService.likeSet(hashMap)
                if (response.isSuccess) {
                    likeSetLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    likeSetLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error liking content")
                likeSetLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 收藏文章
     * [contentId] 文章ID
     */
    fun collectContent(contentId: Int, obj_type: String?) {
        // Calls the same collectSet endpoint as collectSet(), but reports on
        // collectContentLiveData so a screen can tell the two actions apart.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                // A null obj_type is sent as an empty string.
                val hashMap = mapOf("obj_type" to (obj_type ?: ""), "obj_id" to contentId)
                val response = userService.collectSet(hashMap)
                if (response.isSuccess) {
                    collectContentLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "操作失败")
                    collectContentLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "操作失败，请重试")
                Timber.e(e, "Error collecting content")
                collectContentLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 转发文章/需求标记
     * [contentId] 内容ID
     */
    fun contentForward(contentId: Int) {
        // Runs without the loading indicator, unlike the other actions, so the screen is not
        // blocked while it runs.
        viewModelScope.launch {
            try {
                val hashMap = mapOf("content_id" to contentId)
                val response = userService.contentForward(hashMap)
                if (response.isSuccess) {
                    contentForwardLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "转发标记失败")
                    contentForwardLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "转发标记失败，请重试")
                Timber.e(e, "Error forwarding content")
                contentForwardLiveData.value = false
            }
        }
    }

    /**
     * 删除内容
     * [contentId] 内容ID
     */
    fun deleteContent(contentId: Int) {
        // Sends the id as an Int under "id"; a failure posts false as well as showing the error.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val hashMap = mapOf("id" to contentId)
                val response = userService.contentDel(hashMap)
                if (response.isSuccess) {
                    deleteContentLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "删除失败")
                    deleteContentLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "删除失败，请重试")
                Timber.e(e, "Error deleting content")
                deleteContentLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * 下架内容
     * [contentId] 内容ID
     */
    fun closeContent(contentId: Int) {
        // Same request and result shape as deleteContent, sent to contentClose and reported on
        // closeContentLiveData.
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                val hashMap = mapOf("id" to contentId)
                val response = userService.contentClose(hashMap)
                if (response.isSuccess) {
                    closeContentLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "下架失败")
                    closeContentLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "下架失败，请重试")
                Timber.e(e, "Error closing content")
                closeContentLiveData.value = false
            } finally {
                showLoadingLiveData.value = false
            }
        }
    }

    /**
     * Pages the same way as getCommentList, but the caller supplies the type and no total is
     * published. The page counter does not depend on type, so switching type needs a refresh to
     * start again at page 1.
     */
    fun getOfferList(isRefresh: Boolean = false, contentId: Int, type: String) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    // 如果是刷新，重置页码为1
                    currentOfferListPage = 1
                } else {
                    // 否则增加页码
                    currentOfferListPage++
                }

                val hashMap = mutableMapOf<String, Any>(
                    "page" to currentOfferListPage,
                    "limit" to offerListPageLimit,
                    "type" to type,
                    "content_id" to contentId
                )

                val response = userService.offerList(hashMap)

                val responseData = response.data
                if (response.isSuccess && responseData != null) {
                    // A hard cast like the comment list one; a wrong data type is handled as a
                    // failure by the catch.
                    val offerListResponse = responseData as OfferListResponse
                    val offerList = offerListResponse.data ?: emptyList()
                    offerListResponse.lastPage?.let { lastOfferListPage = it }
                    if (isRefresh) {
                        offerListLiveData.value = offerList
                    } else {
                        val currentList = offerListLiveData.value?.toMutableList() ?: mutableListOf()
                        currentList.addAll(offerList)
                        offerListLiveData.value = currentList
                    }
                    // Example: currentOfferListPage 1 with lastOfferListPage 1 posts false, so a
                    // single-page result shows no load-more.
                    hasMoreOfferListDataLiveData.value = currentOfferListPage < lastOfferListPage
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取报价列表失败")
                    hasMoreOfferListDataLiveData.value = false
                    // Rolls back the increment made above so a retried load-more requests the same
                    // page; a refresh failure leaves the counter at 1.
                    if (!isRefresh) currentOfferListPage--
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "获取报价列表失败，请重试")
                Timber.e(e, "Error getting offer list")
                hasMoreOfferListDataLiveData.value = false
                if (!isRefresh) currentOfferListPage--
            }
        }
    }
}
