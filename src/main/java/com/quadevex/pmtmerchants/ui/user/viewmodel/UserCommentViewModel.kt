/*
 * Pages through the current user's comments via UserService and deletes single comments,
 * publishing the results as LiveData. getCommentList keeps a page counter. A refresh resets it to
 * 1. A load-more advances it before the request and rolls it back if the request fails. Fetched
 * pages either replace or extend commentListLiveData. deleteComment wraps its request in the
 * inherited loading flag, and both methods report failures through errorMsgLiveData.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.publish.bean.CommentItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserCommentViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    // 评论列表数据
    val commentListLiveData = MutableLiveData<List<CommentItem>>()
    /**
     * Set after every fetch: true only while the loaded page is below the server's last page; any
     * failure sets it to false.
     */
    val hasMoreCommentListDataLiveData = MutableLiveData<Boolean>()
    private var currentCommentListPage = 1
    /**
     * Last page number reported by the server, falling back to 1 when the response omits it.
     */
    private var lastCommentListPage = 1
    private val commentListPageLimit = 10

    // 删除评论
    val deleteCommentLiveData = MutableLiveData<Boolean>()

    /**
     * 获取评论列表
     * @param isRefresh 是否为刷新操作
     * @param type 评论类型
     */
    fun getCommentList(isRefresh: Boolean = false, type: String) {
        viewModelScope.launch {
            try {
                if (isRefresh) {
                    currentCommentListPage = 1
                } else {
                    // Advancing before the request makes a load-more ask for the page after the
                    // last one loaded.
                    currentCommentListPage++
                }

                val request = mutableMapOf(
                    "page" to currentCommentListPage,
                    "limit" to commentListPageLimit,
                    "type" to type
                )

                val response = userService.getCommentList(request)
                if (response.isSuccess && response.data != null) {
                    val commentList = response.data?.data ?: emptyList()
                    // For example, with lastPage 3, loading page 2 leaves hasMore true, and
                    // loading page 3 makes it false.
                    lastCommentListPage = response.data?.lastPage ?: 1
                    
                    // 如果是刷新操作，直接使用返回的数据；否则将新数据添加到现有列表
                    if (isRefresh) {
                        commentListLiveData.value = commentList
                    } else {
                        // If nothing has been loaded yet, the fetched page simply becomes the
                        // list.
                        val currentList = commentListLiveData.value
                        if (currentList != null) {
                            // Convert to mutable list to ensure we can add items
                            val mutableList = currentList.toMutableList()
                            // Appends the new page and publishes a new list object rather than
                            // changing the one observers already hold.
                            mutableList.addAll(commentList)
                            commentListLiveData.value = mutableList
                        } else {
                            commentListLiveData.value = commentList.toMutableList()
                        }
                    }
                    
                    // 检查是否还有更多数据
                    hasMoreCommentListDataLiveData.value = currentCommentListPage < lastCommentListPage
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取评论列表失败")
                    hasMoreCommentListDataLiveData.value = false
                    // Undoes the early increment. For example, if page 3 fails, the counter
                    // returns to 2, so the next load-more asks for page 3 again.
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
     * 删除评论
     * @param commentId 评论ID
     */
    fun deleteComment(commentId: Int) {
        viewModelScope.launch {
            try {
                showLoadingLiveData.value = true
                // The server identifies the comment by the "comment_id" key.
                val request = mapOf("comment_id" to commentId)
                val response = userService.commentDel(request)
                
                if (response.isSuccess) {
                    // Only the outcome is reported here. The deleted item is not removed from
                    // commentListLiveData.
                    deleteCommentLiveData.value = true
                } else {
                    errorMsgLiveData.value = ErrorMsg("", response.message?: "删除评论失败")
                    deleteCommentLiveData.value = false
                }
            } catch (e: Exception) {
                errorMsgLiveData.value = ErrorMsg("", "删除评论失败，请重试")
                Timber.e(e, "Error deleting comment")
                deleteCommentLiveData.value = false
            } finally {
                // Runs on success, failure and exception alike, so the loading indicator is always
                // cleared.
                showLoadingLiveData.value = false
            }
        }
    }

}
