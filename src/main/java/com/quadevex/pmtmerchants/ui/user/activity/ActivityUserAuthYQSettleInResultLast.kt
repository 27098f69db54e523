/*
 * Shows a company's settle-in record as a read-only form, with a status icon, text, time and
 * buttons chosen by the record's status. onCreate sets up the views and the observer, then fills
 * the form from the user already held by the user manager. Each onResume asks the view model to
 * reload the user, and the observer saves the result and fills the form again from the saved user.
 * The update button routes to the settle-in page in edit mode and closes this screen once that
 * page is reached.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqSettleInResultLastBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.LastAuth
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * 药圈-入驻结果-管理 Activity
 *
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYQSettleInResultLast @Inject constructor() : Hilt_ActivityUserAuthYQSettleInResultLast<UserViewModel, ActivityUserAuthYqSettleInResultLastBinding>() {

    override fun getViewModelId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_user_auth_yq_settle_in_result_last

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatuBarAndFontColor(
            this as Activity,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // The views and the observer are set up before the first fill, so cached data shows at
        // once and a later reload can refill the same widgets.
        setUpViews()
        setupObservers()

        fillAuthData()
    }

    /**
     * 重写 onResume，刷新数据
     */
    override fun onResume() {
        // Every return to the foreground triggers a reload, and its result reaches the form only
        // through the observer registered in setupObservers.
        super.onResume()
        // 刷新用户信息，确保显示最新的入驻状态和数据
        mViewModel.getUserInfo(false)
    }

    // ==================== UI 初始化 ====================

    /**
     * 设置视图
     */
    private fun setUpViews() {
        // Inputs are disabled and the character counter is hidden, so values can only change by
        // refilling from the user data.
        mBinding.apply {
            // 设置TopBar标题
            tvTopBar.setTitle("药企管理")

            // 禁用所有输入框（只读模式）
            etCompanyNameFull.isEnabled = false
            etCompanyNameShort.isEnabled = false
            etContentIntroduce.isEnabled = false
            etCompanyAddress.isEnabled = false
            tvCount.visibility = View.GONE

            // 禁用所有图片选择器（只读模式）
            pivViewCompanyLogo.setReadOnly(true)
            pivViewCompanyAlbum.setReadOnly(true)
            pivViewCompanyHonor.setReadOnly(true)

            // 更新信息按钮
            btUpdateInfo.setOnClickListener {
                onUpdateInfoClick()
            }
            // 取消按钮（无操作）
            btCancel.setOnClickListener {
            }

        }
    }


    /**
     * 填充认证数据到表单并显示状态
     */
    private fun fillAuthData() {
        // With no current user this returns early, leaving the status views as the layout defines
        // them.
        val userInfo = mViewModel.userManager.getCurrentUser().value ?: return

        // 填充已认证的许可证数据（只读模式）
        fillSettledData(userInfo.settled?.auth)
    }

    /**
     * 填充已认证的许可证数据
     */
    private fun fillSettledData(authInfo: LastAuth?) {
        // A null record also skips updateAuthStatusView, so the "未入驻" branch runs only for a
        // record whose status matches none of the known values.
        if (authInfo == null) return
        mBinding.apply {
            // 填入文本信息（只读模式）
            etCompanyNameFull.setText(authInfo.name ?: "")
            etCompanyNameShort.setText(authInfo.short_name ?: "")
            etContentIntroduce.setText(authInfo.profile ?: "")
            etCompanyAddress.setText(authInfo.address ?: "")

            // 填入图片信息
            // Logo
            if (!TextUtils.isEmpty(authInfo.logo)) {
                // 创建包含logo的LocalMedia对象
                val logoMedia = LocalMedia(isAdd = false, localPath = "", remotePath = authInfo.logo ?: "", mediaType = MediaType.IMAGE, null, 0L)

                // 设置logo到图片选择器（使用setAdapterData显示网络图片）
                pivViewCompanyLogo.setAdapterData(listOf(logoMedia))
            }

            // 相册
            if (!authInfo.album.isNullOrEmpty()) {
                // Null or empty URLs are dropped before mapping, e.g. ["a.jpg", "", null] yields
                // one LocalMedia; if nothing survives, the picker is left untouched.
                val albumMedias = authInfo.album!!.filter { !it.isNullOrEmpty() }.map {
                    LocalMedia(isAdd = false, localPath = "", remotePath = it, mediaType = MediaType.IMAGE, null, 0L)
                }

                if (albumMedias.isNotEmpty()) {
                    pivViewCompanyAlbum.setAdapterData(albumMedias)
                }
            }

            // 荣誉证书
            if (!authInfo.certificates.isNullOrEmpty()) {
                // Certificates follow the same filtering as the album: blank entries are dropped,
                // and an all-blank list leaves the honor picker unchanged.
                val certificatesMedias = authInfo.certificates!!.filter { !it.isNullOrEmpty() }.map {
                    LocalMedia(isAdd = false, localPath = "", remotePath = it, mediaType = MediaType.IMAGE, null, 0L)
                }

                if (certificatesMedias.isNotEmpty()) {
                    pivViewCompanyHonor.setAdapterData(certificatesMedias)
                }
            }

            // 更新认证状态显示
            val status = authInfo.status
            val failMsg = authInfo.fail_msg
            // Both times are passed as Int seconds, and formatTime turns null or zero into an
            // empty string.
            val createTime = authInfo.apply_time?.toInt()
            val reviewTime = authInfo.review_time?.toInt()

            updateAuthStatusView(status, failMsg, createTime, reviewTime)
        }
    }

    /**
     * 更新认证状态显示
     * @param status 认证状态 (review:审核中,pass:已通过,open:已开通,fail:未通过)
     * @param failMsg 错误信息（可选）
     * @param createTime 创建时间（可选，时间戳，秒）
     * @param reviewTime 审核时间（可选，时间戳，秒）
     */
    private fun updateAuthStatusView(status: String?, failMsg: String?, createTime: Int?, reviewTime: Int?) {
        mBinding.apply {
            // "review" shows the apply time and hides both buttons, "fail" and "pass"/"open" show
            // the review time, and only "pass"/"open" shows the cancel button.
            when (status) {
                "review" -> {
                    // 审核中
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_process)
                    tvAuthStatusText.setText("平台审核中")
                    tvAuthFailReason.visibility = View.INVISIBLE
                    tvAuthTime.text = formatTime(createTime)

                    btCancel.visibility = View.GONE
                    btUpdateInfo.visibility = View.GONE
                }
                "fail" -> {
                    // 未通过
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                    tvAuthStatusText.setText("入驻失败")
                    tvAuthFailReason.visibility = View.VISIBLE
                    // Without a server message the reason falls back to the fixed "不符合要求" text.
                    tvAuthFailReason.text = "原因：${failMsg ?: "不符合要求"}"
                    tvAuthTime.text = formatTime(reviewTime)

                    btCancel.visibility = View.GONE
                    btUpdateInfo.visibility = View.VISIBLE
                }
                "open", "pass" -> {
                    // 已通过/已开通
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_success)
                    tvAuthStatusText.setText("入驻成功")
                    tvAuthFailReason.visibility = View.INVISIBLE
                    tvAuthTime.text = formatTime(reviewTime)

                    btCancel.visibility = View.VISIBLE
                    btUpdateInfo.visibility = View.VISIBLE
                }
                else -> {
                    // 未入驻
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                    tvAuthStatusText.text = "未入驻"
                    tvAuthFailReason.visibility = View.INVISIBLE
                    tvAuthTime.text = ""

                    btCancel.visibility = View.GONE
                    btUpdateInfo.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 格式化时间（将时间戳转换为 yyyy-MM-dd HH:mm 格式）
     * @param timestamp 时间戳（秒）
     * @return 格式化后的时间字符串，如果为空则返回空字符串
     */
    private fun formatTime(timestamp: Int?): String {
        // Null and zero both mean no time, so neither is rendered as the epoch date.
        if (timestamp == null || timestamp == 0) return ""
        return try {
            // Multiplying by 1000L widens to Long first; for example 1_700_000_000 × 1000 would
            // overflow Int but fits as 1_700_000_000_000 ms.
            val date = Date(timestamp * 1000L) // 转换为毫秒
            // The pattern uses the device's default locale and time zone, so the same timestamp
            // can print differently on other devices.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            sdf.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 更新信息按钮点击事件
     */
    private fun onUpdateInfoClick() {
        // 跳转到入驻页面，isDeepAuth 为 true，且 isEdit 为 true
        ARouter.getInstance()
            .build("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN")
            .withBoolean("isEdit", true) // 设置为编辑模式
            .withBoolean("isDeepAuth", true) // 深度认证模式
            .navigation(this, object : NavCallback() {
                // finish runs only after the router reaches the target page, so if navigation
                // fails this screen stays open.
                override fun onArrival(postcard: Postcard) {
                    // 跳转成功后，关闭当前界面
                    finish()
                }
            })
    }

    /**
     * 设置观察者
     */
    private fun setupObservers() {
        // 观察获取用户信息 结果
        mViewModel.getUserInfoLiveData.observe(this) { userInfo ->
            if (userInfo != null) {
                // 保存更新后的用户信息
                mViewModel.userManager.saveUser(userInfo)
                // fillAuthData reads the user back from userManager rather than from this
                // callback's argument, so the save has to happen first for the form to show the
                // new data.
                fillAuthData()
            }
        }

    }

}
