/*
 * Base fragment that tracks when it is really shown to the user. onViewCreated sets isPrepared.
 * setUserVisibleHint, onResume and onStop then call visible() or invisible(), and
 * isFragmentVisible keeps them from repeating. A change fires onVisible/onInvisible, the
 * registered callbacks and the shown-time measure. loadData runs on the first show, or on every
 * show when isNeedAwaysToRefresh is set. The class also fixes the font scale of inflated views,
 * shows a loading dialog and forwards result launches to a BaseActivity host.
 */
package com.norvezo.ui.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norvezo.ui.ViewCreator
import com.norvezo.ui.util.FontScaleUtils
import com.norvezo.ui.widget.LoadingDialog

abstract class BaseFragment(@LayoutRes private val mContentLayoutId: Int = -1) : Fragment(), ViewCreator, BackPressHandler {
    /**
     * Stays false until onViewCreated, so visibility changes signalled earlier are ignored.
     */
    protected var isPrepared: Boolean = false
    open var mActivity: FragmentActivity? = null
    companion object {
        const val TAG = "BaseFragment"
    }
    lateinit var rootView :View
    // 是否显示状态栏字体为黑色,默认黑色
    protected var isStatusBarFontBlack = true
    // 是否需要设置状态栏字体
    protected var isStatusBarFontNeedSet = true

    /**
     * Built on first use; showLoading and hideLoading check isInvalid first, so requireContext is
     * reached only while an activity is attached.
     */
    private val loadingDialog: LoadingDialog by lazy {  createLoadingDialog() }
    override fun getLayoutId(): Int {
        return mContentLayoutId
    }

    /**
     * -1 marks that no show is being timed.
     */
    private var beginShowTime = -1L

    private var endShowTime = -1L
    /**
     * Whole seconds of the last shown period, truncated by integer division; -1 until the first
     * hide.
     */
    var durationSec = -1L

    protected open fun isAdaptActionBar() :Boolean{
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity
        FontScaleUtils.applyFixedFontScale(context.resources)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater onto the wrapped context makes every view inflated through it use
        // that context's resources.
        return inflater.cloneInContext(FontScaleUtils.fixedFontScaleContext(inflater.context))
    }



    protected open fun finish(){
        mActivity?.finish()
    }

    open fun pageName():String{
        return this::class.java.name
    }


    @CallSuper
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This may be called before the view exists; visible() then does nothing because
        // isPrepared is still false.
        if (isVisibleToUser) {
            visible()
        } else {
            invisible()
        }
    }

    protected var isFragmentVisible: Boolean = false

    protected var isFirstVisible = true
    protected var isNeedAwaysToRefresh = false

    interface FragmentVisibleCallback {
        fun onFragmentVisibleChanged(fragment: BaseFragment, isVisible: Boolean)
    }

    /**
     * A set, so adding the same callback twice registers it once.
     */
    private val visibleCallbackList = mutableSetOf<FragmentVisibleCallback>()
    fun addVisibleCallback(visibleCallback: FragmentVisibleCallback) {
        visibleCallbackList.add(visibleCallback)
    }

    fun removeVisibleCallback(visibleCallback: FragmentVisibleCallback) {
        visibleCallbackList.remove(visibleCallback)
    }

    private fun visibleCallback(visible: Boolean) {
        visibleCallbackList.forEach { it.onFragmentVisibleChanged(this, visible) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        require(getLayoutId() != -1) {
            "The layoutId must be passed in the constructor or override layoutId"
        }
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Counts as visible only when the user-visible hint is set and the fragment is not hidden.
        if (userVisibleHint && !isHidden) {
            visible()
        } else {
            invisible()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping always ends the visible period, whatever the hint says.
        invisible()
    }

    protected open fun visible() {
        // Runs only on a change from hidden to shown after the view exists. Two resumes in a row
        // therefore fire onVisible once.
        if (!isFragmentVisible && isPrepared) {
            isFragmentVisible = true
            onVisible()
            // The first show calls firstVisible and loadData. Later shows call loadData only when
            // isNeedAwaysToRefresh is true; firstVisible never runs again.
            if (isFirstVisible || isNeedAwaysToRefresh) {
                if (isFirstVisible) {
                    firstVisible()
                }
                isFirstVisible = false

                loadData()

            }
        }
    }

    protected open fun onVisible(){
        Log.d(TAG, "onVisible: ${this::class.java.simpleName}")
        beginShowTime = System.currentTimeMillis()
        visibleCallback(true)
    }

    protected open fun firstVisible(){
        Log.d(TAG, "firstVisible: ${this::class.java.simpleName}")
    }

    protected open fun loadData(){}

    private fun invisible() {
        // Mirrors visible(), so onInvisible fires only after a matching onVisible.
        if (isFragmentVisible && isPrepared) {
            isFragmentVisible = false
            onInvisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isPrepared = true
    }

    protected open fun onInvisible(){
        Log.d(TAG, "onInvisible: ${this::class.java.simpleName}")
        endShowTime = System.currentTimeMillis()
        // Example: beginShowTime 10000 and endShowTime 13700 give (3700)/1000 = 3.
        durationSec = (endShowTime - beginShowTime)/ 1000
        beginShowTime = -1L
        endShowTime = -1L

        visibleCallback(false)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    open fun onNewIntent(bundle: Bundle?) {}

    open fun isInvalid(): Boolean {
        // activity == null is checked before the mActivity!! reads, and || stops early, so those
        // reads occur only while an activity is attached.
        return isDetached || activity == null || mActivity!!.isFinishing || mActivity!!.isDestroyed
    }

    open fun showLoading() {
        if (!isInvalid()) {
            loadingDialog.showDialog()
        }
    }

    open fun hideLoading() {
        if (!isInvalid()) {
            loadingDialog.closeDialog()
        }
    }

    private fun createLoadingDialog(): LoadingDialog {
        return LoadingDialog().apply {
            // The dialog is prepared with the fragment's context as soon as it is built.
            createLoadingDialog(this@BaseFragment.requireContext())
        }

    }

    protected open fun isNeedPageStat() = true

    fun startForActivityResult(cls: Class<*>, block: (Intent) -> Unit = {}, callBack: (result: Int, data: Intent?) -> Unit) {
        (activity as? BaseActivity)?.startForActivityResult(cls, block, callBack)
    }

    fun startForActivityResult(intent: Intent, callBack: (result: Int, data: Intent?) -> Unit) {
        (activity as? BaseActivity)?.startForActivityResult(intent, callBack)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button is handled as back on the host activity and reported as
        // consumed.
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun launchOnLifecycleScope(execute: suspend () -> Unit) {
        // viewLifecycleOwner throws when no view exists. The block starts once the view lifecycle
        // is at least CREATED and is cancelled with that lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { execute() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
