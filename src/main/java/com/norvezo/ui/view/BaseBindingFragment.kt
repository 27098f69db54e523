/*
 * Gives view-model fragments a data-binding layout. onCreateView checks that a layout id exists
 * and inflates the binding, which also becomes rootView. initOnViewCreate then connects the view
 * model, lifecycle and listeners. The binding of a replaced view is released before a new one is
 * made, and the last one is unbound in onDestroy.
 */
package com.norvezo.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.norvezo.ui.AbsViewModel
import com.norvezo.ui.BR

abstract class BaseBindingFragment<VM : AbsViewModel, VDB : ViewDataBinding>
    @JvmOverloads constructor(
    @LayoutRes contentLayoutId: Int = -1,
    private val mViewModelId: Int = BR._all,
    hasSharedViewModel: Boolean = false,
) : BaseViewModelFragment<VM>(
    contentLayoutId,
    hasSharedViewModel
), ViewDataBinder<VM, VDB> {
    lateinit var mBinding: VDB
        protected set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A missing layout id, still -1 from the default, makes require throw
        // IllegalArgumentException before anything is inflated.
        require(getLayoutId() != -1) {
            "The layoutId must be passed in the constructor or override layoutId"
        }
        // A recreated view replaces the binding of the previous view; release that one first.
        if (::mBinding.isInitialized) {
            mBinding.lifecycleOwner = null
            mBinding.unbind()
        }
        mBinding = binding(
            inflater,
            getLayoutId(),
            container
        )

        // rootView is also set here, so code using BaseFragment's rootView sees the bound layout.
        rootView = mBinding.root

        return rootView
    }


    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        // The view model is set only for an id above zero; any other id leaves the binding without
        // it.
        if (mViewModelId > 0) {
            mBinding.setVariable(
                mViewModelId,
                mViewModel
            )
        }

        lifecycle.addObserver(mViewModel)
        mBinding.lifecycleOwner = this
        mBinding.bindView()
        // attach comes after binding and lifecycle setup; setListener runs last, once the view
        // model is attached.
        mViewModel.attach(savedInstanceState)
        setListener()


    }

    protected open fun setListener() {

    }


    override fun onDestroy() {
        // Unbinds whichever binding was made most recently; the check avoids the lateinit
        // exception when no view was ever created.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
        }
        super.onDestroy()
    }

}
