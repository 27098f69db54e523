package com.norvezo.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import com.norvezo.ui.AbsViewModel
import com.norvezo.ui.BR

/**
 * <p>实现{@link androidx.fragment.app.Fragment}中的关联ViewDataBinding的泛型基类.
 * 使用时需设置具体的{@code VM}子类类型
 *
 */
abstract class BaseViewBindingFragment<VM : AbsViewModel, VDB : ViewDataBinding>
/**
 *
 * @param contentLayoutId The contentView has set the {@code layoutId}; otherwise,
 *                        pass in {@code -1} indicates that the assignment via {@code override layoutId}
 * @param mViewModelId    The binding variable id the {@code VM} is set to in the layout file;
 *                        values not greater than {@code 0} are not set
 * @param shared          Whether to share the same {@code VM}, {@code true}: share;
 *                        {@code false}: not share
 */
(
        contentLayoutId: Int,
        @field:IdRes @param:IdRes private val mViewModelId: Int,
        shared: Boolean
) : BaseViewModelFragment<VM>(contentLayoutId, shared), ViewDataBinder<VM, VDB> {
    /**
     * The constructor don't pass contentLayoutId, Determine which layout file to
     * use by {@code override layoutId}
     */
    constructor() : this(-1, BR._all, false) {}

    /**
     * @param contentLayoutId The layout inflated in {@link Fragment#onCreateView}
     * @param viewModelId     The binding variable id the {@code VM} is set to in the layout file
     */
    @JvmOverloads
    constructor(contentLayoutId: Int, viewModelId: Int = BR._all) : this(contentLayoutId, viewModelId, false) {}

    /**
     * @return returns the instance created by {@link ViewDataBinder#binding}
     */
    protected lateinit var mBinding: VDB

    /**
     * [.mBinding] must be initialized in
     * {@code onCreateView}, all subclasses should call method {@code super.onCreateView}
     * and return.
     */
    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // -1 means no layout was passed to the constructor, so layoutId must be overridden.
        if (getLayoutId() == -1) {
            throw IllegalArgumentException("The layoutId must be passed in the constructor or override layoutId")
        }
        // Inflated without attaching to container. The fragment attaches the returned root itself.
        if (::mBinding.isInitialized) mBinding.unbind()
        mBinding = binding(inflater, getLayoutId(), container)
        rootView = mBinding.root

        return rootView
    }

    /**
     * Overrides the base setup without calling super, so the observer is added and attach is
     * called once, here.
     */
    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        // The variable is set before lifecycleOwner and bindView, so bindView already sees the VM.
        // The VM is attached and setListener is called only after the binding is ready.
        if (mViewModelId > 0) {
            mBinding.setVariable(mViewModelId, mViewModel);
        }
        lifecycle.addObserver(mViewModel);
        mBinding.lifecycleOwner = this
        mBinding.bindView()
        mViewModel.attach(savedInstanceState)
        setListener()
    }

    /**
     * When [.mBinding] be initialized invoker the method then to initialize listener that
     * yields to subclass to implement
     */
    protected open fun setListener() {}

    /**
     * [.mBinding] is unbound here before the fragment is destroyed.
     */
    @CallSuper
    override fun onDestroy() {
        // Unbind only if onCreateView ran. Reading an unset lateinit would throw.
        if (::mBinding.isInitialized) mBinding.unbind()
        super.onDestroy()
    }
}
