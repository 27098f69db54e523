/*
 * Shows a read-only summary of the user's company certification: documents, company names, status,
 * time and failure reason. On creation it configures the views, registers LiveData observers and
 * fills the screen from the user cached in the user manager. Each onResume asks the view model for
 * fresh user info. When that arrives, the observer saves it and refills the screen. The
 * re-authentication button is shown only for failed or unrecognised states; it routes to the
 * certification flow in edit mode and closes this page once navigation arrives.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqResultLastBinding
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
 * mViewModel, mBinding and mContext are not declared here and come from the generic base, typed
 * with UserViewModel and the generated binding for this layout.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYQResultLast @Inject constructor() :
    Hilt_ActivityUserAuthYQResultLast<UserViewModel, ActivityUserAuthYqResultLastBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_user_auth_yq_result_last
    }

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏颜色与字体颜色
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        // Views and observers are set up before the first fill so cached data renders into already
        // configured read-only views, and later LiveData results reach the same fill path.
        setUpViews()
        setupObservers()

        // 先用当前缓存数据填充，刷新由 onResume() 和 LiveData 回调处理
        fillAuthData()
    }

    /**
     * Runs on every return to the page, including the first start after onCreate, so the cached
     * data shown in onCreate is quickly followed by a refresh delivered through
     * getUserInfoLiveData.
     */
    override fun onResume() {
        super.onResume()
        // 每次回到结果页都刷新一下往期认证数据
        mViewModel.getUserInfo(false)
    }

    private fun setUpViews() {
        mBinding.apply {
            tvTopBar.setTitle("药企认证")

            // 设置所有 PublishImageView 为只读模式
            pivViewBusinessLicense.setReadOnly(true)
            pivViewProductionLicense.setReadOnly(true)
            pivViewCertOther.setReadOnly(true)
            pivViewCertCorporateAuth.setReadOnly(true)

            // 重新认证按钮点击事件
            btReAuth.setOnClickListener {
                onReAuthClick()
            }


        }
    }

    /**
     * 从数据源填充完整数据
     * 显示往期认证数据（UserInfo.company.auth）
     */
    private fun fillAuthData() {
        // 显示往期认证数据（UserInfo.company.auth）
        val userInfo = mViewModel.userManager.getCurrentUser().value
        // When there is no current user or no company auth record, nothing is touched and the
        // views keep whatever they showed before.
        if (userInfo != null) {
            val auth = userInfo.company?.auth
            if (auth != null) {
                fillCompanyData(auth)
                return
            }
        }

    }

    /**
     * 填充企业认证数据（只读模式）
     */
    private fun fillCompanyData(company: LastAuth?) {
        // A null record leaves the whole screen unchanged.
        company ?: return
        mBinding.apply {
            // 填充职位
            tvPosition.text = company.position ?: ""

            // 填充营业执照
            if (!TextUtils.isEmpty(company.license)) {
                // Each single-URL field becomes a one-element list whose image is given only by
                // remotePath, with an empty localPath and no content URI.
                val mediaList = listOf(
                    LocalMedia(
                        isAdd = false,
                        localPath = "",
                        remotePath = company.license ?: "",
                        mediaType = MediaType.IMAGE,
                        contentUri = null,
                        0L
                    )
                )
                // Only called for a non-empty URL, so an empty license on refresh leaves the
                // previously shown image in place.
                pivViewBusinessLicense.setAdapterData(mediaList)
            }

            // 填充生产经营许可证
            if (!TextUtils.isEmpty(company.trading_lic)) {
                val mediaList = listOf(
                    LocalMedia(
                        isAdd = false,
                        localPath = "",
                        remotePath = company.trading_lic ?: "",
                        mediaType = MediaType.IMAGE,
                        contentUri = null,
                        0L
                    )
                )
                pivViewProductionLicense.setAdapterData(mediaList)
            }

            // 填充其他证书
            company.certificates?.let { certificates ->
                if (certificates.isNotEmpty()) {
                    // Null and empty entries are dropped, so ["a", null, ""] yields one item; the
                    // result is passed on even when every entry was dropped.
                    val mediaList = certificates.mapNotNull {
                        if (it?.isEmpty() == false) {
                            LocalMedia(
                                isAdd = false,
                                localPath = "",
                                remotePath = it,
                                mediaType = MediaType.IMAGE,
                                contentUri = null,
                                0L
                            )
                        } else null
                    }
                    pivViewCertOther.setAdapterData(mediaList)
                }
            }

            // 填充法人授权声明（逗号分隔的图片地址）
            if (!TextUtils.isEmpty(company.auth_lic)) {
                val urls = company.auth_lic!!
                // The field is a comma-separated list: "u1, u2,," splits into four pieces, is
                // trimmed and keeps only u1 and u2.
                val mediaList = urls.split(",").mapNotNull {
                    val url = it.trim()
                    if (url.isNotEmpty()) {
                        LocalMedia(
                            isAdd = false,
                            localPath = "",
                            remotePath = url,
                            mediaType = MediaType.IMAGE,
                            contentUri = null,
                            0L
                        )
                    } else null
                }
                // An all-empty value such as "," produces no items and leaves the view unchanged.
                if (mediaList.isNotEmpty()) {
                    pivViewCertCorporateAuth.setAdapterData(mediaList)
                }
            }

            // 填充企业名称（全称）和简称
            tvCompanyNameFull.text = company.name ?: ""
            tvCompanyNameShort.text = company.short_name ?: ""

            // 填充认证状态和时间
            updateAuthStatusView(
                company.status ?: "",
                company.fail_msg ?: "",
                company.apply_time?.toInt(),
                company.review_time?.toInt()
            )
        }
    }

    /**
     * 更新认证状态视图
     */
    private fun updateAuthStatusView(
        status: String?,
        failReason: String?,
        applyTime: Int?,
        reviewTime: Int?
    ) {
        mBinding.apply {
            // 默认隐藏重新认证按钮
            btReAuth.visibility = View.GONE

            // "pass" shows the review time, "review" shows the apply time, "fail" shows the reason
            // and review time, and any other value shows no time.
            when (status) {
                "pass" -> {
                    // 认证成功
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_success)
                    tvAuthStatusText.text = "认证成功"
                    // INVISIBLE rather than GONE keeps the reason line's space, so the layout does
                    // not shift between states.
                    tvAuthFailReason.visibility = View.INVISIBLE
                    tvAuthTime.text = formatTime(reviewTime)
                }

                "review" -> {
                    // 审核中
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_process)
                    tvAuthStatusText.text = "审核中"
                    tvAuthFailReason.visibility = View.INVISIBLE
                    tvAuthTime.text = formatTime(applyTime)
                }

                "fail" -> {
                    // 认证失败
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                    tvAuthStatusText.text = "认证失败"
                    tvAuthFailReason.visibility = View.VISIBLE
                    tvAuthFailReason.text =
                        "原因：${if (failReason.isNullOrEmpty()) "不符合要求" else failReason}"
                    tvAuthTime.text = formatTime(reviewTime)
                    btReAuth.visibility = View.VISIBLE
                }

                else -> {
                    // 未认证
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                    tvAuthStatusText.text = "未认证"
                    tvAuthFailReason.visibility = View.INVISIBLE
                    tvAuthTime.text = ""
                    btReAuth.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 格式化时间戳
     */
    private fun formatTime(timestamp: Int?): String {
        // Zero is treated like a missing timestamp and gives an empty string.
        if (timestamp == null || timestamp == 0) {
            return ""
        }
        return try {
            // Multiplying by 1000L makes the arithmetic Long; with Int math a value such as
            // 1700000000 seconds would overflow past Int.MAX_VALUE.
            val date = Date(timestamp * 1000L)
            // Formatted in the device's default locale and time zone.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            format.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 重新认证按钮点击事件
     */
    private fun onReAuthClick() {
        // 跳转到认证流程页面，并进入编辑模式
        ARouter.getInstance()
            .build("/app/ACTIVITY_URL_USER_AUTH_YQ")
            .withBoolean("isEdit", true)
            .withBoolean("isDeepAuth", true)  // 标记为深度认证/重新认证流程
            .navigation(this, object : NavCallback() {
                // The result page closes only when navigation actually arrives at the target, so
                // if routing does not complete, the user stays here.
                override fun onArrival(postcard: Postcard) {
                    // 跳转完成后，关闭当前结果页
                    finish()
                }
            })
    }

    /**
     * 设置观察者，监听数据加载完成事件
     */
    private fun setupObservers() {
        // 监听用户数据加载完成（认证状态数据）
        mViewModel.getUserInfoLiveData.observe(this) { userInfo ->
            userInfo?.let {
                // 保存到 UserManager
                mViewModel.userManager.saveUser(it)
                
                // 数据加载完成后，填充数据
                fillAuthData()
            }
        }

        // 监听入驻基本信息数据
        mViewModel.settledInfoLiveData.observe(this) { company ->
            company?.let {
                // Only the two name views are updated from the settled-info data; a later
                // fillCompanyData writes the same views from the auth record, so whichever arrives
                // last is shown.
                mBinding.apply {
                    tvCompanyNameFull.text = it.name ?: ""
                    tvCompanyNameShort.text = it.shortName ?: ""
                }
            }
        }

    }



}
