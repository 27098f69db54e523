/*
 * Loads the user's like list from UserService one page at a time and publishes the accumulated
 * items and a has-more flag through LiveData. A refresh requests page 1 and replaces the stored
 * list. Any other call requests currentPage and appends the results. When the response is
 * unsuccessful or the call throws, has-more is set to false and a message is posted to the
 * inherited errorMsgLiveData. Only a refresh clears the items that are already shown.
 */
package com.quadevex.pmtmerchants.ui.user.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadevex.pmtmerchants.di.service.UserService
import com.quadevex.pmtmerchants.ui.user.bean.LikeItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class UserZanViewModel @Inject constructor(
    private val userService: UserService
) : BasicDataViewModel() {

    // 点赞列表数据
    val likeListLiveData = MutableLiveData<List<LikeItem>>()
    
    // 是否有更多数据
    val hasMoreLikeListLiveData = MutableLiveData<Boolean>()
    
    // 当前页码
    private var currentPage = 1
    
    // 每页加载条数
    private val pageLimit = 10
    
    // 全部数据列表
    private var allLikeList = ArrayList<LikeItem>()

    /**
     * 获取点赞列表
     * @param isRefresh 是否刷新
     */
    fun getLikeList(isRefresh: Boolean) {
        viewModelScope.launch {
            try {
                // A refresh ignores the stored page, so it works even after earlier loads moved
                // currentPage forward.
                val page = if (isRefresh) 1 else currentPage
                
                val params = mapOf(
                    "page" to page,
                    "limit" to pageLimit,
                    "type" to "his"
                )
                
                val response = userService.likeList(params)
                if (response.isSuccess && response.data != null) {
                    val responseData = response.data!!
                    val list = responseData.data ?: emptyList()
                    // A missing lastPage counts as 1, so has-more is false for page 1 and every
                    // page after it.
                    val lastPage = responseData.lastPage ?: 1
                    
                    if (isRefresh) {
                        // A fresh ArrayList stops the appends of later pages from changing the
                        // response's own list.
                        allLikeList = ArrayList(list)
                        // After a non-empty first page the next load asks for page 2; an empty
                        // first page leaves the counter at 1.
                        currentPage = if (list.isEmpty()) 1 else 2
                    } else {
                        allLikeList.addAll(list)
                        if (list.isNotEmpty()) {
                            // The page only advances when items arrive, so a later call asks for
                            // the same empty page again.
                            currentPage++
                        }
                    }
                    
                    // 更新LiveData
                    likeListLiveData.value = allLikeList.toList()
                    // For example, page 2 with lastPage 3 gives true, and page 3 with lastPage 3
                    // gives false.
                    hasMoreLikeListLiveData.value = page < lastPage
                } else {
                    // A failed load-more keeps the items that are already shown and only ends
                    // paging.
                    if (isRefresh) {
                        allLikeList = ArrayList()
                        likeListLiveData.value = emptyList()
                    }
                    hasMoreLikeListLiveData.value = false
                    errorMsgLiveData.value = ErrorMsg("", response.message ?: "获取点赞列表失败")
                }
            } catch (e: Exception) {
                if (isRefresh) {
                    allLikeList = ArrayList()
                    likeListLiveData.value = emptyList()
                }
                hasMoreLikeListLiveData.value = false
                errorMsgLiveData.value = ErrorMsg("", "获取点赞列表失败，请重试")
                Timber.e(e, "Error getting like list")
            }
        }
    }
}
