/*
 * Shows a company's verification result. It fills read-only image viewers and the position and
 * company-name fields from the current user's company record, then sets a status header and button
 * visibility. onCreate fills from the user cached in userManager. onResume requests fresh user
 * info, and its observer saves that user and fills the same views again, so the page is painted
 * twice on start. The re-auth and update buttons open the edit form and close this screen once it
 * arrives. Unbind asks for confirmation, then calls cancelAuth("company"); on success the observer
 * shows a toast and finishes.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqResultBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.Company
import com.norvezo.user.data.model.LastAuth
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import android.content.DialogInterface

/**
 * 详细认证信息：药企
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYQResult @Inject constructor() :
    Hilt_ActivityUserAuthYQResult<UserViewModel, ActivityUserAuthYqResultBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_user_auth_yq_result

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //沉浸式状态栏
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // Views and observers are set up before the first fill, so the observer is already in
        // place when the fresh user info replaces the cached one.
        setUpViews()
        setupObservers()

        fillAuthData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example when coming back from the detail
        // screen, so the shown data stays current.
        mViewModel.getUserInfo(false)
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("药企认证")

        // 资质图片只读
        mBinding.pivViewBusinessLicense.setReadOnly(true)
        mBinding.pivViewProductionLicense.setReadOnly(true)
        mBinding.pivViewCertOther.setReadOnly(true)
        mBinding.pivViewCertCorporateAuth.setReadOnly(true)

        // 重新认证
        mBinding.btReAuth.setOnClickListener { onReAuthClick() }
        // 修改信息
        mBinding.btUpdateInfo.setOnClickListener { onReAuthClick() }
        // 详情认证信息
        mBinding.btDetailInfo.setOnClickListener {
            // Opens the detail screen with no extras; this screen stays on the back stack.
            ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YQ_RESULT_LAST")
                .navigation(this)
        }

        // 解绑：确认后取消认证，type=company
        mBinding.btCancel.setOnClickListener { showUnbindConfirmDialog() }
    }

    /**
     * 填充认证数据：从 UserManager.getCurrentUser() 读取 UserInfo.company
     */
    private fun fillAuthData() {
        // With no cached user nothing is filled, and the views keep their layout defaults until
        // the observer delivers data.
        val userInfo = mViewModel.userManager.getCurrentUser().value ?: return
        fillCompanyData(userInfo.company)
    }

    private fun fillCompanyData(company: Company?) {
        if (company == null) return

        // Selection rule used for every field below: if status is "pass", the approved company
        // values are shown; otherwise the pending auth values win field by field, falling back to
        // company. Example: status "review", auth.name "A", company.name "B" shows "A"; if
        // auth.name is null it shows "B".
        val passed = company.status == "pass"
        val auth = company.auth

        // 职位：审核通过用 company.position，否则优先 auth.position
        val position = if (passed) company.position else (auth?.position ?: company.position)
        mBinding.tvPosition.setText(position ?: "")

        // 营业执照：类型为 String，空或空字符串时不赋值
        val bizLicenseUrl = if (passed) company.license else (auth?.license ?: company.license)
        // Image viewers are only set when a value exists, so a list set by an earlier fill stays
        // if later data has no value.
        if (!bizLicenseUrl.isNullOrEmpty()) {
            val mediaList = listOf(
                LocalMedia(false, "", bizLicenseUrl, MediaType.IMAGE, null, 0L)
            )
            mBinding.pivViewBusinessLicense.setAdapterData(mediaList)
        }

        // 生产许可证：类型为 String，空或空字符串时不赋值
        val prodLicenseUrl = if (passed) company.trading_lic else (auth?.trading_lic ?: company.trading_lic)
        if (!prodLicenseUrl.isNullOrEmpty()) {
            val mediaList = listOf(
                LocalMedia(false, "", prodLicenseUrl, MediaType.IMAGE, null, 0L)
            )
            mBinding.pivViewProductionLicense.setAdapterData(mediaList)
        }

        // 其他证书：兼容字符串数组或对象数组
        val certList = if (passed) company.certificates else ((auth?.certificates as? List<*>) ?: company.certificates)
        val otherCerts = mapCertificatesToLocalMedia(certList)
        if (otherCerts.isNotEmpty()) {
            mBinding.pivViewCertOther.setAdapterData(otherCerts)
        }

        // 证件图片：多图逗号分隔，类型为 String，空或空字符串时不赋值
        val certCorporateStr = if (passed) company.auth_lic else (auth?.auth_lic ?: company.auth_lic)
        if (!certCorporateStr.isNullOrEmpty()) {
            // Example: "a.jpg, ,b.jpg" splits into three parts, is trimmed, drops the blank one
            // and gives two images.
            val mediaList = certCorporateStr.split(",").mapNotNull { path ->
                path.trim().takeIf { it.isNotEmpty() }?.let {
                    LocalMedia(false, "", it, MediaType.IMAGE, null, 0L)
                }
            }
            if (mediaList.isNotEmpty()) {
                mBinding.pivViewCertCorporateAuth.setAdapterData(mediaList)
            }
        }

        // 企业简称、全称
        val fullName = if (passed) company.name else (auth?.name ?: company.name)
        val shortName = if (passed) company.short_name else (auth?.short_name ?: company.short_name)
        mBinding.tvCompanyNameFull.setText(fullName ?: "")
        mBinding.tvCompanyNameShort.setText(shortName ?: "")

        // 审核状态与顶部 UI
        updateAuthStatusView(
            status = company.status ?: company.auth_status,
            failMsg = company.fail_msg ?: company.auth_msg,
            applyTime = company.apply_time,
            reviewTime = company.review_time,
            lastAuth = company.auth
        )
    }

    /**
     * 将 certificates 映射为 LocalMedia 列表，兼容字符串数组与对象数组。
     */
    private fun mapCertificatesToLocalMedia(certs: List<*>?): List<LocalMedia> {
        // Null items are dropped, strings are used as they are, and other objects use their
        // toString(). Empty results are filtered out, so the returned list may be shorter than the
        // input.
        if (certs.isNullOrEmpty()) return emptyList()
        return certs.mapNotNull { item ->
            val path = when (item) {
                is String -> item
                else -> item?.toString()?.takeIf { it.isNotEmpty() }
            }
            path?.takeIf { it.isNotEmpty() }?.let {
                LocalMedia(false, "", it, MediaType.IMAGE, null, 0L)
            }
        }
    }

    /**
     * 根据 lastAuth.status 更新顶部认证图标、标题、原因、时间，
     * 并结合 status 更新按钮及已认证布局显隐。
     */
    private fun updateAuthStatusView(
        status: String?,
        failMsg: String?,
        applyTime: String?,
        reviewTime: String?,
        lastAuth: LastAuth?
    ) {
        // 基础按钮与已认证布局默认隐藏
        mBinding.tvHasAuthTitle.visibility = View.GONE
        mBinding.btDetailInfo.visibility = View.GONE
        mBinding.llHasAth.visibility = View.GONE
        mBinding.btReAuth.visibility = View.GONE

        // 顶部统一处理
        when (lastAuth?.status) {
            /**
             * 审核成功：icon=ic_ys_auth_success，标题=认证成功，原因隐藏，时间=apply_time。
             */
            "pass" -> {
                mBinding.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_success)
                mBinding.tvAuthStatusText.setText("认证成功")
                mBinding.tvAuthFailReason.visibility = View.INVISIBLE
                // apply_time is converted with toInt() and treated as seconds by formatTime.
                mBinding.tvAuthTime.setText(formatTime(lastAuth?.apply_time?.toInt()))
            }
            /**
             * 审核失败：icon=ic_ys_auth_error，标题=认证失败，显示原因 tv_auth_fail_reason，
             * 时间=apply_time，显示重新认证按钮 btn_re_auth，已认证时显示详情按钮 btn_detail_info。
             */
            "fail" -> {
                mBinding.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                mBinding.tvAuthStatusText.setText("认证失败")
                mBinding.tvAuthFailReason.visibility = View.VISIBLE
                mBinding.tvAuthFailReason.setText("原因：" + (lastAuth?.fail_msg ?: "不符合要求"))
                mBinding.tvAuthTime.setText(formatTime(lastAuth?.apply_time?.toInt()))
                mBinding.btReAuth.visibility = View.VISIBLE
                // The detail button appears only when the overall record is approved, so a failed
                // newer submission can still show the approved details.
                if (status == "pass") {
                    mBinding.btDetailInfo.visibility = View.VISIBLE
                }
            }
            /**
             * 审核中：icon=ic_ys_auth_process，标题=审核中，隐藏原因显示占位符，
             * 时间=apply_time，已认证时显示详情信息按钮 btn_detail_info。
             */
            "review" -> {
                mBinding.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_process)
                mBinding.tvAuthStatusText.setText("审核中")
                mBinding.tvAuthFailReason.visibility = View.INVISIBLE
                mBinding.tvAuthTime.setText(formatTime(lastAuth?.apply_time?.toInt()))
                if (status == "pass") {
                    mBinding.btDetailInfo.visibility = View.VISIBLE
                }
            }

            // 未认证：显示 icon=ic_ys_auth_error，标题=未认证，时间=空
            else -> {
                mBinding.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                mBinding.tvAuthStatusText.setText("未认证")
                mBinding.tvAuthFailReason.visibility = View.INVISIBLE
                mBinding.tvAuthTime.setText("")
            }
        }

        // Only "pass" changes anything here. Any other status keeps the defaults set above, plus
        // whatever the first when made visible.
        when (status) {
            /**
             * 审核成功：隐藏重新认证按钮 btn_re_auth，显示已认证布局，
             * 存在认证记录时显示 tv_has_auth_title。
             */
            "pass" -> {
                mBinding.llHasAth.visibility = View.VISIBLE
                mBinding.btReAuth.visibility = View.GONE
                // The title is shown only when an auth record with a non-empty status exists next
                // to the approved data.
                if (!lastAuth?.status.isNullOrEmpty()) {
                    mBinding.tvHasAuthTitle.setVisibility(View.VISIBLE)
                }
            }
            // 审核中、审核失败：保持默认显隐
            "review" -> {}
            "fail" -> {}
        }
    }

    private fun formatTime(timestamp: Int?): String {
        // Null or 0 gives an empty string. Multiplying by 1000L promotes to Long before scaling
        // seconds to milliseconds, so the Int does not overflow. The pattern uses the device's
        // default locale.
        if (timestamp == null || timestamp == 0) return ""
        return try {
            val date = Date(timestamp * 1000L)
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 重新认证：跳转编辑模式，跳转完成后关闭当前页面
     */
    private fun onReAuthClick() {
        // Opens the verification form in edit mode. finish() runs only in onArrival, so if
        // navigation does not arrive, this screen stays open.
        ARouter.getInstance()
            .build("/app/ACTIVITY_URL_USER_AUTH_YQ")
            .withBoolean("isEdit", true)
            .navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    // 跳转完成，关闭当前结果页
                    finish()
                }
            })
    }

    private fun setupObservers() {
        mViewModel.getUserInfoLiveData.observe(this, Observer { userInfo ->
            if (userInfo != null) {
                // The user is saved first because fillAuthData reads from userManager, not from
                // the emitted value.
                mViewModel.userManager.saveUser(userInfo)
                fillAuthData()
            }
        })

        // Overwrites both name fields from the settled info. Whichever of this and fillCompanyData
        // runs last decides the shown names.
        mViewModel.settledInfoLiveData.observe(this, Observer { settledInfo ->
            if (settledInfo != null) {
                mBinding.tvCompanyNameFull.setText(settledInfo.name ?: "")
                mBinding.tvCompanyNameShort.setText(settledInfo.shortName ?: "")
            }
        })

        mViewModel.showLoadingLiveData.observe(this, Observer { show ->
            if (show == true) showLoading() else hideLoading()
        })

        // Only a true result reacts: it shows a toast and closes the screen after unbinding.
        mViewModel.cancelAuthLiveData.observe(this, Observer { success ->
            if (success == true) {
                DMG.show("操作成功")
                finish()
            }
        })

        // Errors with a null errMsg are ignored silently.
        mViewModel.errorMsgLiveData.observe(this, Observer { errorMsg ->
            errorMsg?.errMsg?.let { DMG.show(it) }
        })
    }

    private fun showUnbindConfirmDialog() {
        // Only the confirm button's listener triggers the request; the dialog and which arguments
        // are unused.
        DialogHelper.showNomalDialog(mContext, "", "是否确定解绑？",
            DialogInterface.OnClickListener { dialog, which ->
                // 请求取消认证，type=company
                mViewModel.cancelAuth("company")
            }, null)
    }
}
