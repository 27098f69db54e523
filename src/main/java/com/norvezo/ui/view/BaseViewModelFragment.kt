package com.norvezo.ui.view

import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.norvezo.ui.AbsViewModel

/**
 * 实现{@link androidx.fragment.app.Fragment}中的关联ViewModel的泛型基类.
 * 使用时需设置具体的{@code VM}子类类型
 *
 */
abstract class BaseViewModelFragment<VM : AbsViewModel> : BaseFragment, ViewModelCreator<VM> {
    private val mSharedViewModel: Boolean

    val mViewModel by lazy { initViewModel(this) }

    /**
     * The constructor don't pass contentLayoutId, Determine which layout file to
     * use by {@code override layoutId}
     */
    constructor() : this(-1, false){}

    /**
     * @param contentLayoutId The layout inflated in {@link Fragment#onCreateView}
     * @param shared          Whether to share the same {@code VM}, {@code true}: share;
     *                        {@code false}: not share
     */
    @JvmOverloads
    constructor(contentLayoutId: Int, shared: Boolean = false) : super(contentLayoutId) {
        mSharedViewModel = shared
    }

    /**
     * Passes {@code -1} as {@code contentLayoutId}, so the layout is taken from
     * {@code override layoutId}.
     *
     * @param shared Whether to share the same {@code VM}, {@code true}: share;
     *               {@code false}: not share
     */
    constructor(shared: Boolean) : this(-1, shared) {}

    /**
     * Runs on every view creation, so when a view is recreated, attach is called again on the same
     * VM.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOnViewCreate(savedInstanceState)
    }

    protected open fun initOnViewCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(mViewModel)
        mViewModel.attach(savedInstanceState)
    }

    /**
     * When shared, the activity's factory is used to match the activity's store returned by
     * getViewModelStore.
     */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = if (mSharedViewModel)
            requireActivity().defaultViewModelProviderFactory else defaultViewModelProviderFactory

    override fun getViewModelStore(): ViewModelStore {
        // Shared fragments of one activity asking for the same VM class get the same instance.
        // requireActivity throws if the fragment is not attached.
        if (mSharedViewModel) {
            return requireActivity().viewModelStore
        } else {
            return super.getViewModelStore()
        }
    }


    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Reading mViewModel here creates it if no view was ever created, in the activity's store
        // when shared.
        lifecycle.removeObserver(mViewModel)
    }
}
