/*
 * Base ViewModel that exposes LiveData for the loading flag, error messages, update results and a
 * jump target, which starts at -1. It also offers a helper that runs a suspending request and
 * routes the outcome to success or error callbacks.
 */
package com.quadevex.pmtmerchants.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.norvezo.net.model.NetworkError
import com.norvezo.ui.AbsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel基类，统一处理基础数据加载状态和错误
 */
@HiltViewModel
open class BasicDataViewModel @Inject constructor() : AbsViewModel() {
    // 显示加载动画
    val showLoadingLiveData = MutableLiveData<Boolean>(false)
    
    // 错误消息
    val errorMsgLiveData = MutableLiveData<ErrorMsg>()
    
    // 更新结果
    val updateResultLivedata = MutableLiveData<UpdateMsg>()
    
    // 跳转指示
    val jumpToLiveData = MutableLiveData<Int>(-1)
    
    override fun attach(savedInstanceState: Bundle?) {
        // 子类可以在这里添加初始化逻辑
    }
    
    /**
     * 通用网络请求处理函数，统一错误处理
     */
    protected suspend fun <T> handleNetworkRequest(
        request: suspend () -> T,
        onSuccess: (T) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // A NetworkError passes through unchanged, and any other Exception is wrapped in
        // NetworkError.UnknownError. An exception thrown inside onSuccess is caught too and
        // reaches onError.
        try {
            val result = request()
            onSuccess(result)
        } catch (e: NetworkError) {
            onError(e)
        } catch (e: Exception) {
            onError(NetworkError.UnknownError(e))
        }
    }
    

}
