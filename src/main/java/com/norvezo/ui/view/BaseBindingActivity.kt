/*
 * Wires a data-binding layout to the activity's view model: setContentView inflates the binding
 * from getLayoutId() and installs its root. initOnCreate then hands mViewModel to the binding and
 * the lifecycle. onDestroy unbinds, and onCreate can empty the saved state first.
 */
package com.norvezo.ui.view

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.norvezo.ui.AbsViewModel

abstract class BaseBindingActivity<VM : AbsViewModel, VDB : ViewDataBinding> :
    BaseViewModelActivity<VM>(), ViewDataBinder<VM, VDB> {
    /**
     * Assigned only in setContentView, so initOnCreate and anything else reading it must run after
     * setContentView.
     */
    lateinit var mBinding: VDB
        protected set

    abstract fun getViewModelId(): Int

    protected open fun isNeedRestore(): Boolean {
        return true
    }

    override fun initOnCreate(savedInstanceState: Bundle?) {
        // The view model goes into the binding variable whose id getViewModelId() returns.
        mBinding.setVariable(
            getViewModelId(),
            mViewModel
        )
        lifecycle.addObserver(mViewModel)
        mBinding.lifecycleOwner = this
        mBinding.bindView()
        // attach runs last, after the binding, observer and lifecycle owner are all in place.
        mViewModel.attach(savedInstanceState)

    }

    override fun setContentView(layoutResID: Int) {
        mBinding = binding(
            layoutInflater,
            getLayoutId(),
            null
        )
        super.setContentView(mBinding.root)
    }

    override fun onDestroy() {
        // If setContentView never ran, reading the lateinit field would throw, so release and
        // unbind are skipped.
        if (::mBinding.isInitialized) {
            onRelease()
            mBinding.unbind()
        }
        super.onDestroy()
    }

    protected open fun onRelease(){

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Drop the saved state when the page does not want to be restored
        if (!isNeedRestore() && savedInstanceState != null) {
            // The bundle is emptied before super.onCreate, so the framework and later readers find
            // no saved entries.
            savedInstanceState.clear()

        }

        super.onCreate(savedInstanceState)
    }


}
