/*
 * Shows the dealer (type 1) or producer (type 2) certification result for the user cached in the
 * view model's user manager. onCreate styles the status bar, wires the buttons, subscribes to the
 * view model's LiveData and fills the screen from the cache. onResume then asks the view model to
 * reload the user; the observer saves the result and fills the screen again. Each field shows the
 * approved record when its status is "pass" or no pending auth exists, and otherwise the pending
 * auth value with a fallback to the record. Re-auth opens the edit screen, and unbind asks for
 * confirmation before cancelling the auth.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYsResultBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.Dealer
import com.norvezo.user.data.model.LastAuth
import com.norvezo.user.data.model.Producer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYSResult @Inject constructor(
) : Hilt_ActivityUserAuthYSResult<UserViewModel, ActivityUserAuthYsResultBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_user_auth_ys_result
    }


    override fun getViewModelId() = 0

    /**
     * Route extra "type": 1 selects dealer data and 2 selects producer data. Any other value,
     * including the default -1, sets no title and fills no data, makes re-auth do nothing and
     * makes unbind show an error toast.
     */
    @JvmField
    @Autowired(name = "type")
    var type = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置顶部状态栏颜色
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)

        // Observers are registered before the first fill, so a refresh result that arrives later
        // also goes through fillAuthData.
        setUpViews()
        setupObservers()
        fillAuthData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from the edit screen; the reloaded
        // user arrives through getUserInfoLiveData.
        mViewModel.getUserInfo(false)
    }

    private fun setUpViews() {
        mBinding.let{
            when (type) {
                1 -> {
                    it.tvTopBar.setTitle("药商认证")
                }
                2 -> {
                    it.tvTopBar.setTitle("产地商认证")
                }
            }
            it.pivViewBusinessLicense.setReadOnly(true)
            it.pivViewCertOther.setReadOnly(true)

            it.btReAuth.setOnClickListener { onReAuthClick() }
            // Updating info and re-authenticating open the same edit flow.
            it.btUpdateInfo.setOnClickListener { onReAuthClick() }
            it.btDetailInfo.setOnClickListener {
                // The detail screen receives the same type so it reads the matching record.
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YS_RESULT_LAST")
                    .withInt("type", type)
                    .navigation(this)
            }
            it.btCancel.setOnClickListener { showUnbindConfirmDialog() }
        }
    }

    // ====== 填充/数据 ======

    private fun fillAuthData() {
        // With no cached user nothing is filled; the observer fills the screen once the refresh
        // delivers a user.
        val user = mViewModel.userManager.currentUser.value ?: return
        when (type) {
            1 -> fillDealerData(user.dealer)
            2 -> fillProducerData(user.producer)
        }
    }

    private fun fillDealerData(d: Dealer?) {
        if (d == null) return
        // Field rule example: status "review", d.name "A", auth.name "B" shows "B"; if auth.name
        // is null it shows "A"; if status is "pass" it shows "A" regardless.
        val hasPass = d.status == "pass"
        val auth = d.auth

        mBinding?.let {
            // 上段：实名/类型/企业名称等
            it.tvRealName.text = if (hasPass || auth == null) d.username else auth.username ?: d.username
            it.tvAuthTypeName.text =
                mViewModel.userManager.getBaseConfig()?.companyType
                    ?.firstOrNull { t -> t.id == (if (hasPass || auth == null) d.type_id?.toString() else auth.type_id ?: d.type_id?.toString()) }
                    ?.name ?: ""
            it.tvCompanyNameFull.text = if (hasPass || auth == null) d.name else auth.name ?: d.name
            it.tvPosition.text = if (hasPass || auth == null) d.position else auth.position ?: d.position
            // 上传图片显示：营业执照回显，其它证书聚合展示
            val license = if (hasPass || auth == null) d.license else auth.license ?: d.license
            // This matches the rule used for the other fields: a null auth makes
            // auth?.certificates null, so d.certificates is used.
            val certs = if (hasPass) d.certificates else auth?.certificates ?: d.certificates
            // An empty license skips setAdapterData, so the view keeps whatever it showed before;
            // a refill never clears it.
            if (!TextUtils.isEmpty(license)) {
                val licenseMedia = LocalMedia(
                    false,
                    "",
                    license!!,
                    MediaType.IMAGE,
                    null,
                    0L
                )
                it.pivViewBusinessLicense.setAdapterData(listOf(licenseMedia))
            }
            val certList = mapCertificatesToLocalMedia(certs)
            // An empty certificate list likewise leaves the previous adapter data in place.
            if (certList.isNotEmpty()) it.pivViewCertOther.setAdapterData(certList)

            // 状态区
            updateAuthStatusView(d.status, d.fail_msg, d.apply_time, d.review_time, d.auth)
        }
    }

    private fun fillProducerData(p: Producer?) {
        if (p == null) return
        val hasPass = p.status == "pass"
        val auth = p.auth
        mBinding?.let {
            it.tvRealName.text = if (hasPass || auth == null) p.username else auth.username ?: p.username
            it.tvAuthTypeName.text =
                mViewModel.userManager.getBaseConfig()?.companyType
                    ?.firstOrNull { t -> t.id == (if (hasPass || auth == null) p.type_id else auth.type_id ?: p.type_id) }
                    ?.name ?: ""
            it.tvCompanyNameFull.text = if (hasPass || auth == null) p.name else auth.name ?: p.name
            it.tvPosition.text = if (hasPass || auth == null) p.position else auth.position ?: p.position
            val license = if (hasPass || auth == null) p.license else auth.license ?: p.license
            val certs = if (hasPass || auth == null) p.certificates else auth.certificates ?: p.certificates
            if (!TextUtils.isEmpty(license)) {
                val licenseMedia = LocalMedia(
                    false,
                    "",
                    license!!,
                    MediaType.IMAGE,
                    null,
                    0L
                )
                it.pivViewBusinessLicense.setAdapterData(listOf(licenseMedia))
            }
            val certList = mapCertificatesToLocalMedia(certs)
            if (certList.isNotEmpty()) it.pivViewCertOther.setAdapterData(certList)

            // The producer's times are converted with toInt to fit the Int parameters of the
            // status view.
            updateAuthStatusView(p.status, p.fail_msg, p.apply_time?.toInt(), p.review_time?.toInt(), p.auth)
        }
    }

    // 证书地址转换为图片数据，空地址忽略
    private fun mapCertificatesToLocalMedia(certs: List<Any?>?): List<LocalMedia> {
        // Null or empty entries are dropped and non-string entries use toString. For example,
        // ["a.jpg", "", null] yields one image.
        if (certs.isNullOrEmpty()) return emptyList()
        return certs.mapNotNull { c ->
            val url = when (c) {
                is String -> c
                else      -> c?.toString()?.takeIf { it.isNotEmpty() }
            }
            url?.takeIf { it.isNotEmpty() }?.let {
                LocalMedia(
                    false,
                    "",
                    it,
                    MediaType.IMAGE,
                    null,
                    0L
                )
            }
        }
    }

    // ====== 状态展示 ======

    private fun formatTime(ts: Int?): String {
        // Zero and null count as "no time". Timestamps are seconds, so 60 becomes 60000 ms before
        // formatting in the device locale.
        if (ts == null || ts == 0) return ""
        return try {
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault())
            sdf.format(java.util.Date(ts.toLong() * 1000L))
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The view is built in two passes: the latest auth's status picks the icon, text, time and
     * fail reason, then an approved record status overrides the visibility of sections.
     */
    private fun updateAuthStatusView(status: String?, failMsg: String?, applyTime: Int?, reviewTime: Int?, lastAuth: LastAuth?) {
        mBinding?.let { it ->

            // ====== 默认隐藏全部区域 / 按钮 ======
            it.tvHasAuthTitle.visibility = View.GONE
            // Every toggled view is reset first because this runs again on each refresh and must
            // not keep the previous state.
            it.btDetailInfo.visibility = View.GONE
            it.llHasAth.visibility = View.GONE
            it.btReAuth.visibility = View.GONE

            // A null lastAuth or an unknown status falls to the "not certified" branch.
            when (lastAuth?.status) {
                "review" -> {
                    it.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_process)
                    it.tvAuthStatusText.text = "审核中"
                    it.tvAuthFailReason.visibility = View.INVISIBLE
                    // Review and pass show the apply time; fail shows the review time instead.
                    it.tvAuthTime.text = formatTime(lastAuth?.apply_time?.toInt())
                    // The detail button appears only when an approved record exists to view.
                    if (status == "pass") { // 已认证过才显示“查看详情”
                        it.btDetailInfo.visibility = View.VISIBLE
                    }
                }

                "fail" -> {
                    it.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                    it.tvAuthStatusText.text = "认证失败"
                    // 原因为 null 时显示默认文案
                    it.tvAuthFailReason.visibility = View.VISIBLE
                    // A null reason shows the default text instead.
                    it.tvAuthFailReason.text = "原因：${lastAuth?.fail_msg ?: "不符合要求"}"
                    it.tvAuthTime.text = formatTime(lastAuth?.review_time?.toInt())
                    // 失败时显示“重新认证”
                    it.btReAuth.visibility = View.VISIBLE
                    // 已认证过才显示“查看详情”
                    if (status == "pass") {
                        it.btDetailInfo.visibility = View.VISIBLE
                    }
                }

                "pass" -> {
                    it.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_success)
                    it.tvAuthStatusText.text = "认证成功"
                    it.tvAuthFailReason.visibility = View.GONE
                    it.tvAuthTime.text = formatTime(lastAuth?.apply_time?.toInt())
                }

                else -> {
                    it.ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                    it.tvAuthStatusText.text = "未认证"
                    it.tvAuthFailReason.visibility = View.GONE
                    it.tvAuthTime.text = ""
                }
            }


            // ====== 已认证：显示已认证区域与标题 ======
            when (status) {
                "pass" -> {
                    // 已认证：显示已认证区域，重新认证按钮隐藏，有最近认证记录时显示标题
                    it.llHasAth.visibility = View.VISIBLE
                    // Being approved hides re-auth even when the latest auth failed; btUpdateInfo
                    // remains the way back into the edit flow.
                    it.btReAuth.visibility = View.GONE
                    // The title shows only when there is a latest auth to show it for; for
                    // example, status "pass" with a pending "review" shows both the approved
                    // section and the title.
                    if (lastAuth?.status.isNullOrEmpty().not()) it.tvHasAuthTitle.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun onReAuthClick() {
        // Both branches open the same route in edit mode and differ only in the type passed on.
        when (type) {
            1 -> {
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_USER_AUTH_YS")
                    .withInt("type", 1)
                    .withBoolean("isEdit", true)
                    .navigation(this, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            // finish runs in onArrival, so this screen closes only after the edit
                            // screen has been reached.
                            finish()
                        }
                    })
            }
            2 -> {
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_USER_AUTH_YS")
                    .withInt("type", 2)
                    .withBoolean("isEdit", true)
                    .navigation(this, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
            }
        }

    }

    private fun setupObservers() {
        mViewModel.getUserInfoLiveData.observe(this, Observer {
           it?.let {
               // The user is saved before the refill because fillAuthData reads currentUser, not
               // the LiveData value.
               mViewModel.userManager.saveUser(it)
               fillAuthData()
           }
        })
        mViewModel.showLoadingLiveData.observe(this, Observer {
            // A null value is treated like false and hides loading.
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        mViewModel.cancelAuthLiveData.observe(this, Observer {
            if (it == true) {
                DMG.show("操作成功")
                // After a successful unbind the screen closes, since the certification it shows no
                // longer applies.
                finish()
            }
        })
        mViewModel.errorMsgLiveData.observe(this, Observer {
            // Errors without a message are ignored.
            it?.errMsg?.let { it1 -> DMG.show(it1) }
        })
    }

    /**
     * Maps the screen type to the identifier passed to cancelAuth; null means the type is
     * unsupported.
     */
    private fun cancelAuthApiType(): String? = when (type) {
        1 -> "dealer"
        2 -> "producer"
        else -> null
    }

    private fun showUnbindConfirmDialog() {
        val apiType = cancelAuthApiType()
        if (apiType == null) {
            DMG.show("参数错误")
            return
        }
        // cancelAuth runs only from the confirm button; passing null as the other listener makes
        // cancel simply dismiss.
        DialogHelper.showNomalDialog(mContext, "", "是否确定解绑？", { _, _ ->
            mViewModel.cancelAuth(apiType)
        }, null)
    }


}
