/*
 * Supplies a common activity base that forces a fixed font scale and stable density on every
 * resources path. It sets content from getLayoutId and routes activity results to callbacks. It
 * also times each resumed stretch, shows loading and error dialogs, and offers back presses to
 * visible fragments before the default handling.
 */
package com.norvezo.ui.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.ViewCreator
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.AppUtils
import com.norvezo.ui.util.FontScaleUtils
import com.norvezo.ui.widget.LoadingDialog
import java.util.ArrayDeque

abstract class BaseActivity : AppCompatActivity(), ViewCreator {

    val mContext: Context by lazy {
        this
    }

    /**
     * Callbacks form a stack: each launch pushes one and each result pops the newest. With two
     * launches pending, the later callback receives the first result.
     */
    private val resultCallBacks by lazy {
        ArrayDeque<(Int, Intent?) -> Unit>()
    }

    private var beginShowTime = -1L
    private var endShowTime = -1L
    var durationSec = -1L


    override fun onResume() {
        super.onResume()
        beginShowTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        endShowTime = System.currentTimeMillis()
        // Whole seconds between onResume and onPause, so 2500 ms gives 2; both timestamps then
        // reset to -1.
        durationSec = (endShowTime - beginShowTime) / 1000
        beginShowTime = -1
        endShowTime = -1
    }


    /**
     * Empty hook, called before super.onCreate so a subclass can still request window features.
     */
    open fun setWindowFeature(featureId: Int = Window.FEATURE_ACTION_BAR) {

    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so font scale is 1 and density is stable from the start.
        super.attachBaseContext(FontScaleUtils.fixedFontScaleContext(newBase))
    }

    @Suppress("MissingSuperCall", "DEPRECATION")
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            FontScaleUtils.applyToConfiguration(overrideConfiguration)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun getResources(): Resources {
        // Re-applies the fixed values on every call, so each caller gets resources that carry
        // them.
        return super.getResources().also { FontScaleUtils.applyFixedFontScale(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setWindowFeature()
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this);
        // A layout id of -1 leaves setContentView to the subclass.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId())
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private val activityForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            // A result that arrives with no stored callback is dropped.
            if (resultCallBacks.isNotEmpty()) {
                val callBack = resultCallBacks.pop()
                callBack.invoke(it.resultCode, it.data)
            }
        }

    fun startForActivityResult(
        cls: Class<*>,
        block: (Intent) -> Unit = {},
        callBack: (Int, Intent?) -> Unit
    ) {
        resultCallBacks.push(callBack)
        activityForResult.launch(Intent(this, cls).apply {
            block.invoke(this)
        })
    }

    fun startForActivityResult(
        intent: Intent,
        callBack: (Int, Intent?) -> Unit
    ) {
        resultCallBacks.push(callBack)
        activityForResult.launch(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Restores the fixed values after a configuration change is delivered.
        FontScaleUtils.applyFixedFontScale(resources)
    }

    open fun pageName(): String {
        return javaClass.name;
    }

    private val loadingDialog: LoadingDialog by lazy {
        createLoadingDialog()
    }

    /**
     * 显示加载对话框
     */
    open fun showLoading() {
        loadingDialog.showDialog()
    }

    /**
     * 隐藏加载对话框
     */
    open fun hideLoading() {
        // Closing is skipped once the activity is finishing.
        if (!isFinishing) {
            loadingDialog.closeDialog()
        }
    }

    /**
     * 创建加载对话框
     */
    private fun createLoadingDialog(): LoadingDialog {
        return LoadingDialog().apply {
            createLoadingDialog(this@BaseActivity)
        }
    }

    /**
     * 显示错误弹窗
     * @param msg 错误信息
     */
    open fun showErrorMsg(msg: String?) {
        // Closes the loading dialog before the error dialog appears.
        hideLoading()
        DialogHelper
            .showErrorDialog(mContext, "提示", msg) { _, _ -> }
    }


    /**
     * 处理触摸事件，用于隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only touch-down events reach the keyboard helper, but every event still goes through
        // normal dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            AppUtils.hideKeyboard(ev, currentFocus, this)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // Falls back to the default back handling only when no fragment consumed the press.
        if (!handleBackPress(this)) {
            super.onBackPressed()
        }
    }

    private fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
        val fragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
        return if (fragmentManager.fragments.isNullOrEmpty()) false else {
            val fragments: List<Fragment> = fragmentManager.fragments
            true == checkChildFragments(fragments)
        }
    }

    private fun isFragmentBackHandled(fragment: Fragment?): Boolean {
        // Because of short-circuit order, onBackPressed is called only on a visible, resumed
        // BackPressHandler.
        return fragment?.isVisible == true
                && fragment.isResumed
                && fragment is BackPressHandler
                && fragment.onBackPressed()
    }

    /**
      递归检查所有子 Fragment 是否处理了返回键（从最上层的 Fragment 开始）
    */
    private fun checkChildFragments(fragmentList: List<Fragment>): Boolean {
        // Walks from the last fragment in the list to the first, asking each fragment before its
        // own children, depth first. For example, with [A, B] where B is hidden and B's child C
        // handles the press, B is skipped, C returns true and A is never asked.
        var index = fragmentList.size - 1
        while (index >= 0) {
            val parentFragment = fragmentList[index--]
            if (isFragmentBackHandled(parentFragment)) return true
            val childFragmentManager: FragmentManager = parentFragment.childFragmentManager
            val childFragments: List<Fragment> = childFragmentManager.fragments
            if (childFragments.isNotEmpty()) {
                val childResult = checkChildFragments(childFragmentManager.fragments)
                if (childResult) return true
            }
        }
        // Returns false when no fragment at any depth handled the press, including for an empty
        // list.
        return false
    }

}
