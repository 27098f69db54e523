/*
 * Shows a read-only copy of the settlement record held on the current user, with actions to edit
 * it, cancel it or view the previous record. onCreate sets up the views, registers observers and
 * fills the form from the cached user. onResume fetches user info again, and that observer saves
 * the result and refills the form. fillSettledData chooses between the settled fields and the
 * pending auth fields, then updateAuthStatusView sets the status banner and buttons. Cancelling
 * goes through a confirm dialog to the view model, and a successful result closes the page.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqSettleInResultBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.LastAuth
import com.norvezo.user.data.model.Settled
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt generates the Hilt_ superclass on top of BaseBindingActivity, and mBinding, mViewModel and
 * mContext used below come from that chain.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYQSettleInResult @Inject constructor() : Hilt_ActivityUserAuthYQSettleInResult<UserViewModel, ActivityUserAuthYqSettleInResultBinding>() {


    override fun getLayoutId(): Int = R.layout.activity_user_auth_yq_settle_in_result

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background), false
        )
        setUpViews()
        setupObservers()

        // Observers are registered before this, and this fill uses only the cached user, so the
        // form shows data before any refresh arrives.
        fillAuthData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail page, so the form reflects
        // the latest server record.
        mViewModel.getUserInfo(showLoading = false)
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("药企管理")
        // Every input and picture view is locked because editing happens only on the settle-in
        // page that onUpdateInfoClick opens.
        mBinding.etCompanyNameFull.isEnabled = false
        mBinding.etCompanyNameShort.isEnabled = false
        mBinding.etContentIntroduce.isEnabled = false
        mBinding.etCompanyAddress.isEnabled = false
        mBinding.tvCount.visibility = View.GONE
        mBinding.pivViewCompanyLogo.setReadOnly(true)
        mBinding.pivViewCompanyAlbum.setReadOnly(true)
        mBinding.pivViewCompanyHonor.setReadOnly(true)

        // 更新信息/重新填写：跳回入驻页（编辑模式）
        mBinding.btUpdateInfo.setOnClickListener {
            onUpdateInfoClick()
        }
        mBinding.btReAuth.setOnClickListener {
            onUpdateInfoClick()
        }
        // 取消管理：弹窗确认后调用取消入驻接口
        mBinding.btCancel.setOnClickListener {
            showCancelManageConfirmDialog()
        }
        // 详细信息：跳转入驻结果-上次认证页面
        mBinding.btDetailInfo.setOnClickListener {
            // No extras are passed and this page stays open, so onResume refreshes it on return.
            ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN_RESULT_LAST")
                .navigation(this)
        }
    }

    /** 从用户信息中取药企入驻数据回显 */
    private fun fillAuthData() {
        // With no cached user or no settled record, the method returns and the views keep whatever
        // they showed before.
        val info = mViewModel.userManager.currentUser.value ?: return
        val settled = info.settled

        if (settled != null) {
            fillSettledData(settled)
        }
    }

    /** 回显入驻 Settled 数据 */
    private fun fillSettledData(settled: Settled?) {
        if (settled == null) return

        // When status is "pass", the settled fields are shown even if auth holds newer data.
        // Otherwise each field comes from auth and falls back to settled when auth or that field
        // is null. For example, with status "review", auth.name null and settled.name "A", the
        // name shown is "A".
        val isPass = settled.status == "pass"
        val auth = settled.auth
        val name = if (isPass) settled.name else auth?.name ?: settled.name
        val short = if (isPass) settled.short_name else auth?.short_name ?: settled.short_name
        val profile = if (isPass) settled.profile else auth?.profile ?: settled.profile
        val addr = if (isPass) settled.address else auth?.address ?: settled.address
        val logo = if (isPass) settled.logo else auth?.logo ?: settled.logo
        val album = if (isPass) settled.album else auth?.album ?: settled.album
        val cert = if (isPass) settled.certificates else auth?.certificates ?: settled.certificates


        mBinding.etCompanyNameFull.setText(name ?: "")
        mBinding.etCompanyNameShort.setText(short ?: "")
        mBinding.etContentIntroduce.setText(profile ?: "")
        mBinding.etCompanyAddress.setText(addr ?: "")


        // 公司LOGO
        if (!TextUtils.isEmpty(logo)) {
            val item = LocalMedia(
                isAdd = false,
                localPath = "",
                remotePath = logo!!,
                mediaType = MediaType.IMAGE
            )
            mBinding.pivViewCompanyLogo.setAdapterData(listOf(item))
        }

        // 药企相册
        val albumList = mapUrlListToLocalMedia(album)
        if (albumList.isNotEmpty()) {
            mBinding.pivViewCompanyAlbum.setAdapterData(albumList)
        }

        // 药企荣誉证书
        val certList = mapUrlListToLocalMedia(cert)
        if (certList.isNotEmpty()) {
            mBinding.pivViewCompanyHonor.setAdapterData(certList)
        }



        // The top-level status decides the already-settled block, while auth, the pending record,
        // decides the banner text and icon.
        updateAuthStatusView(settled.status,settled.fail_msg,settled.create_time?.toInt(),settled.review_time?.toInt(),auth = settled.auth)
    }

    /** 将 List<String> 转为 List<LocalMedia> */
    private fun mapUrlListToLocalMedia(urls: List<String>?): List<LocalMedia> {
        // Null or empty lists give an empty result, and empty URLs inside the list are dropped
        // rather than shown as blank images.
        if (urls.isNullOrEmpty()) return emptyList()
        return urls.mapNotNull { url ->
            if (url.isNullOrEmpty()) return@mapNotNull null
            LocalMedia(
                isAdd = false,
                localPath = "",
                remotePath = url,
                mediaType = MediaType.IMAGE
            )
        }
    }




    private fun updateAuthStatusView(status: String?, failMsg: String?, createTime: Int?, reviewTime: Int?, auth: LastAuth?) {
        // These views are hidden first because this runs again after every refresh, and stale
        // buttons from an earlier state must not stay visible.
        mBinding.tvHasSettleIn.visibility = View.GONE
        mBinding.btDetailInfo.visibility = View.GONE
        mBinding.llHasAth.visibility = View.GONE
        mBinding.btReAuth.visibility = View.GONE

        //认证状态
        when (auth?.status) {
            "open", "pass" -> {
                mBinding.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_success)
                mBinding.tvAuthStatusText.text = "入驻成功"
                mBinding.tvAuthFailReason.visibility = View.INVISIBLE
                mBinding.tvAuthTime.text = formatTime(auth?.apply_time?.toInt())

            }
            "review" -> {
                mBinding.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_process)
                mBinding.tvAuthStatusText.text = "平台审核中"
                mBinding.tvAuthFailReason.visibility = View.INVISIBLE
                mBinding.tvAuthTime.text = formatTime(auth?.apply_time?.toInt())

                // 审核中状态：已入驻时显示详细信息按钮
                if (status == "pass"){
                    mBinding.btDetailInfo.visibility = View.VISIBLE
                }
            }
            "fail" -> {
                mBinding.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                mBinding.tvAuthStatusText.text = "入驻失败"
                mBinding.tvAuthFailReason.visibility = View.VISIBLE
                mBinding.tvAuthFailReason.text = "原因：${auth?.fail_msg ?: "不符合要求"}"
                mBinding.tvAuthTime.text = formatTime(auth?.apply_time?.toInt())

                // 入驻失败状态：显示重新填写按钮，已入驻时显示详细信息按钮
                mBinding.btReAuth.visibility = View.VISIBLE
                if (status == "pass"){
                    mBinding.btDetailInfo.visibility = View.VISIBLE
                }
            }
            else -> {
                mBinding.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                mBinding.tvAuthStatusText.text = "未入驻"
                mBinding.tvAuthFailReason.visibility = View.INVISIBLE
                mBinding.tvAuthTime.text = ""
            }

        }
        //认证后数据
        when (status) {
            "pass" -> {
                mBinding.llHasAth.visibility = View.VISIBLE
                mBinding.btReAuth.visibility = View.GONE
                // The already-settled label needs both status "pass" and a non-empty auth status;
                // a settled record without auth shows only the llHasAth block.
                if (!auth?.status.isNullOrEmpty()){
                    mBinding.tvHasSettleIn.visibility = View.VISIBLE
                }
            }
            "fail" -> {
            }
            "review" -> {
            }
            else -> {
            }

        }
    }

    /** 格式化时间戳（秒）为可读时间 */
    private fun formatTime(timestamp: Int?): String {
        // A null or zero value both mean that no time is recorded, and an empty string is
        // returned.
        if (timestamp == null || timestamp == 0) return ""
        return try {
            // The value is in seconds. Multiplying by 1000L widens it to Long before converting to
            // milliseconds, so 1700000000 becomes 1700000000000 without Int overflow.
            val date = Date(timestamp * 1000L)
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /** 更新信息/重新填写：跳回入驻页（编辑模式） */
    private fun onUpdateInfoClick() {
        ARouter.getInstance()
            .build("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN")
            .withBoolean("isEdit", true)
            .navigation(this, object : NavCallback() {
                // finish runs only once the target route is reached, so if navigation fails this
                // page stays open.
                override fun onArrival(postcard: Postcard) {
                    // 跳转后关闭本页
                    finish()
                }
            })
    }

    private fun setupObservers() {
        mViewModel.getUserInfoLiveData.observe(this) { result ->
            result?.let { user ->
                mViewModel.userManager.saveUser(user)
                fillAuthData()
            }
        }
        mViewModel.showLoadingLiveData.observe(this, Observer { showLoading ->
            if (showLoading == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })

        // Only a true value shows the toast and closes the page; false or null is ignored.
        mViewModel.cancelSettledLiveData.observe(this, Observer { done ->
            if (done == true) {
                DMG.show("操作成功")
                finish()
            }
        })

        mViewModel.errorMsgLiveData.observe(this, Observer {
            it?.let {
                // Errors without an errMsg are dropped silently.
                it.errMsg?.let { it1 -> DMG.show(it1) }
            }
        })
    }

    /** 显示取消管理确认弹窗 */
    private fun showCancelManageConfirmDialog(){
        // The title is empty. Confirming starts cancelSettled, whose outcome arrives through
        // cancelSettledLiveData or errorMsgLiveData.
        DialogHelper.showNomalDialog(mContext, "", "是否确定取消管理？", confirmButtonlMethod = { dialog, w -> mViewModel.cancelSettled()}, cancelButtonlMethod = null)
    }

}
