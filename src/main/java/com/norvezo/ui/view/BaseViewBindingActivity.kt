/*
 * Ties an activity's content to a ViewBinding and its view model to the lifecycle: onCreate may
 * clear the saved Bundle before the parent's onCreate calls initOnCreate, and setContentView
 * builds the binding.
 */
package com.norvezo.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBinding
import com.norvezo.ui.AbsViewModel

/**
 * <p>实现{@link android.app.Activity}中的关联ViewBinding的泛型基类.
 * 使用时需设置具体的{@code VM}子类类型
 *
 */
abstract class BaseViewBindingActivity<VM : AbsViewModel, VB : ViewBinding> : BaseViewModelActivity<VM>() {
    /**
     * @return 返回的实例由{@link #initBinding}创建
     */
    protected lateinit var mBinding: VB

    @CallSuper
    override fun initOnCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(mViewModel)
        mViewModel.attach(savedInstanceState)
    }

    /**
     * Called from setContentView; the root of the returned binding becomes the content view in
     * place of the layout id.
     */
    protected abstract fun initBinding(inflater: LayoutInflater): VB

    override fun setContentView(layoutResID: Int) {
        val inflater = this.layoutInflater
        mBinding = initBinding(inflater)
        super.setContentView(mBinding.root)
    }

    /**
     * If {@link #isNeedRestore} returns {@code false}, the saved state in the
     * {@link Bundle} is cleared before it is restored.
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Clearing happens before super.onCreate, so both framework restoration and
        // mViewModel.attach receive an empty Bundle.
        if (!isNeedRestore() && savedInstanceState != null) {
            savedInstanceState.clear()
        }
        super.onCreate(savedInstanceState)
    }

    protected open fun isNeedRestore(): Boolean {
        return true
    }

    @get:IdRes
    abstract val viewModelId: Int

    protected open fun onRelease() {}

    @CallSuper
    override fun onDestroy() {
        // onRelease runs only when setContentView has created the binding.
        if (::mBinding.isInitialized) {
            onRelease()
        }
        super.onDestroy()
    }
}
