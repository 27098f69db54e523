/*
 * Provides a lazily created view model and keeps it registered as a lifecycle observer from
 * onCreate until onDestroy.
 */
package com.norvezo.ui.view

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import com.norvezo.ui.AbsViewModel

/**
 * 实现{@link android.app.Activity}中的关联ViewModel的泛型基类.
 * 使用时需设置具体的{@code VM}子类类型
 *
 */
abstract class BaseViewModelActivity<VM : AbsViewModel> : BaseActivity(), ViewModelCreator<VM> {
    /**
     * Resolved on first access by initViewModel, with this activity as the ViewModelStoreOwner and
     * its default factory.
     */
    val mViewModel by lazy { initViewModel(this) }

    override val viewModelFactory: ViewModelProvider.Factory
        get() = defaultViewModelProviderFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the parent's onCreate, so overrides of initOnCreate act on an already created
        // activity.
        initOnCreate(savedInstanceState)
    }

    protected open fun initOnCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(mViewModel)
        mViewModel.attach(savedInstanceState)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(mViewModel)
    }
}
