package com.quadevex.pmtmerchants.ui.user.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityRealNameAuthBinding
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.local.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 实名认证页面
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityRealNameAuth @Inject constructor() :
    Hilt_ActivityRealNameAuth<UserViewModel, ActivityRealNameAuthBinding>() {

    /**
     * Read by maybeShowNotice and written by the notice's confirm handler, so acceptance of the
     * notice is remembered between visits.
     */
    @Inject
    lateinit var userPreferences: UserPreferences

    override fun getViewModelId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_real_name_auth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        // Views and observers are set up before initAuthStatus renders the cached user, so later
        // refreshes can re-render the same widgets; the notice is shown last, over the rendered
        // form.
        setUpViews()
        setupObservers()
        initAuthStatus()
        maybeShowNotice()
    }

    override fun onResume() {
        super.onResume()
        // The user is reloaded on every resume, including the first one after onCreate; the result
        // arrives through getUserInfoLiveData, whose observer saves it and re-renders the auth
        // state.
        mViewModel.getUserInfo(false)
    }

    private fun setUpViews() {
        mBinding.tvTopBar.title = "实名认证"
        mBinding.btReAuth.setOnClickListener {
            // Re-authentication asks for confirmation first; only the positive button unlocks the
            // form, and the null negative listener leaves the form untouched on cancel.
            DialogHelper.showNomalDialog(
                mContext, "提示",
                "重新认证会与现在已认证的进行解绑，请谨慎操作",
                "重新认证", "取消",
                DialogInterface.OnClickListener { _, _ ->
                    mBinding.btReAuth.visibility = View.GONE
                    mBinding.btConfirm.visibility = View.VISIBLE
                    mBinding.etName.isEnabled = true
                    mBinding.etIdcardNumber.isEnabled = true
                    // Both fields are cleared, so the user has to type both values again, and
                    // onConfirmClick rejects either one left blank.
                    mBinding.etName.setText("")
                    mBinding.etIdcardNumber.setText("")
                }, null
            )
        }
        mBinding.btConfirm.setOnClickListener {
            onConfirmClick()
        }
    }

    private fun initAuthStatus() {
        val userInfo = mViewModel.userManager.currentUser.value
        // Only the exact string "none" unlocks the form; a null user, a null identity or any other
        // status falls into else and shows a locked form with the stored name and number, blank
        // when missing.
        when (userInfo?.identity?.status) {
            "none" -> {
                mBinding.btReAuth.visibility = View.GONE
                mBinding.btConfirm.visibility = View.VISIBLE
                mBinding.etName.isEnabled = true
                mBinding.etIdcardNumber.isEnabled = true
            }

            else -> {
                mBinding.btReAuth.visibility = View.VISIBLE
                mBinding.btConfirm.visibility = View.GONE
                mBinding.etName.setText(userInfo?.identity?.name.orEmpty())
                mBinding.etIdcardNumber.setText(userInfo?.identity?.number.orEmpty())
                mBinding.etName.isEnabled = false
                mBinding.etIdcardNumber.isEnabled = false
            }
        }
    }

    private fun onConfirmClick() {
        // Input is trimmed, so whitespace-only text becomes empty and is rejected below; the name
        // is checked first, so only the first missing field is reported.
        val name = mBinding.etName.text?.toString()?.trim().orEmpty()
        val idcardNo = mBinding.etIdcardNumber.text?.toString()?.trim().orEmpty()
        if (TextUtils.isEmpty(name)) {
            DMG.show("请输入姓名")
            return
        }
        if (TextUtils.isEmpty(idcardNo)) {
            DMG.show("请输入身份证号")
            return
        }
        // The ID number has no local format check; the outcome comes back through
        // applyIdentityLiveData or errorMsgLiveData.
        mViewModel.applyIdentity(name, idcardNo)
    }

    private fun setupObservers() {

        mViewModel.applyIdentityLiveData.observe(this, Observer{
            // Only an explicit true counts as success, while false or null shows nothing; a
            // success reloads the user so the page switches to the locked view through the
            // user-info observer.
            if (it == true) {
                DMG.show("提交成功")
                mViewModel.getUserInfo(false)
            }
        })

        mViewModel.getUserInfoLiveData.observe(this, Observer {
            it?.let {
                // initAuthStatus reads userManager.currentUser rather than the emitted value, so
                // the save has to come before the re-render.
                mViewModel.userManager.saveUser(it)
                initAuthStatus()
            }
        })

        mViewModel.errorMsgLiveData.observe(this, Observer{
            // Null or empty messages are not shown.
            if (!it.errMsg.isNullOrEmpty()) {
                DMG.show(it.errMsg)
            }
        })

        mViewModel.showLoadingLiveData.observe(this, Observer{
            // Any value other than true, including null, hides the loading indicator.
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun maybeShowNotice() {
        // The notice appears on each visit until it is accepted once.
        if (userPreferences.hasAgreedRealNameAuthNotice()) {
            return
        }
        showNotice()
    }

    private fun showNotice() {
        // Accepting stores the agreement flag; declining finishes the activity without storing it,
        // so the notice comes back on the next visit.
        DialogHelper.showNomalDialog(
            mContext,
            "提示",
            "根据《中华人民共和国网络安全法》及相关法律法规要求，使用互联网服务需进行真实身份信息认证。\n" +
                    "我们将收集您的真实姓名和身份证号码，用于：\n" +
                    "1、完成实名认证，满足法律法规对网络实名制的要求。\n" +
                    "2、保障您的账户安全和合法权益。\n" +
                    "请您放心，您的身份信息将受到严格保护，我们仅在实名认证这一业务目的所需范围内收集和使用，不会用于其他目的。",
            "继续使用",
            "退出",
            DialogInterface.OnClickListener { _, _ ->
                userPreferences.markRealNameAuthNoticeAgreed()
            },
            DialogInterface.OnClickListener { _, _ ->
                finish()
            }
        )
    }
}
