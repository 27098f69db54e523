package com.norvezo.ui.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norvezo.ui.AbsViewModel

/**
 * <p> View DataBinder
 *
 */
interface ViewDataBinder<VM : AbsViewModel, VDB : ViewDataBinding> {
    /**
     * Bindings view
     */
    fun VDB.bindView() {}

    /**
     * Inflates the layout and creates its binding
     */
    fun binding(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?): VDB {
        // attachToParent is false, so container only supplies layout params.
        return DataBindingUtil.inflate(inflater, layoutId, container, false)
    }

    /**
     * Get binding
     */
    fun binding(view: View): VDB {
        // bind returns null when the view is not the root of a data binding layout. The !! turns
        // that into an exception.
        return DataBindingUtil.bind(view)!!
    }
}
