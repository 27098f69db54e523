/*
 * Shows the current user's latest submitted certification in one of two modes chosen by type: 1
 * reads the dealer's auth record and 2 reads the producer's. onCreate sets the title and the
 * read-only image grids, registers the user-info observer, then fills the views from the cached
 * user. Every onResume requests fresh user info, and each non-null reply is saved to the user
 * manager and fills the views again. Filling copies the record's text and images into the layout,
 * then passes status and times to updateAuthStatusView, which picks the icon, label, shown time
 * and whether re-certification is offered.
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
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYsResultLastBinding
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

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYSResultLast @Inject constructor() :
    Hilt_ActivityUserAuthYSResultLast<UserViewModel, ActivityUserAuthYsResultLastBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_user_auth_ys_result_last
    override fun getViewModelId(): Int = 0
    /**
     * Mode selector read from the launch intent; any value other than 1 or 2 keeps the layout's
     * title, fills nothing and makes the re-certify button do nothing.
     */
    @JvmField
    var type = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // The observer is registered before the first fill, and fillAuthData reads the cached
        // user, so stored data shows until the request made in onResume answers.
        setUpViews()
        setupObservers()

        // Fill data
        fillAuthData()
    }

    /**
     * Runs on every return to this screen, so a status changed elsewhere is picked up; the reply
     * reaches the views only through the observer set in setupObservers.
     */
    override fun onResume() {
        super.onResume()
        // Fetch latest user info
        mViewModel.getUserInfo(false)
    }

    private fun setUpViews() {
        mBinding.apply {
            when (type) {
                1 -> tvTopBar.setTitle("药商认证")
                2 -> tvTopBar.setTitle("产地商认证")
            }

            // Both grids only display images here; fillDealerData or fillProducerData supplies
            // their contents later.
            pivViewBusinessLicense.setReadOnly(true)
            pivViewCertOther.setReadOnly(true)

            btReAuth.setOnClickListener {
                onReAuthClick()
            }
        }
    }

    private fun fillAuthData() {
        // Returns without touching any view when no user is cached yet; the observer fills the
        // views once user info arrives.
        val userInfo = mViewModel.userManager.currentUser.value ?: return
        
        // Based on type, get the corresponding auth data
        when (type) {
            1 -> {
                val authItem = userInfo.dealer?.auth
                // A user without an auth record for the selected mode keeps the layout's default
                // views.
                if (authItem == null) return
                fillDealerData(authItem)
            }
            2 -> {
                val authItem = userInfo.producer?.auth
                if (authItem == null) return
                fillProducerData(authItem)
            }
        }
    }

    /**
     * fillProducerData repeats these steps line for line on the producer record, so a change here
     * must be made in both to keep the two modes alike.
     */
    private fun fillDealerData(authItem: LastAuth) {
        mBinding.apply {
            // User name
            tvRealName.text = authItem.username ?: ""

            // Auth type name from the base config
            val companyTypeName = mViewModel.userManager.getBaseConfig()?.companyType
                ?.find { it.id == authItem.type_id?.toString() }?.name ?: ""
            // The record's type_id is turned into a string and matched against the config ids,
            // e.g. type_id 3 finds the entry with id "3"; a missing config or no match shows an
            // empty label.
            tvAuthTypeName.text = companyTypeName

            // Company name full
            tvCompanyNameFull.text = authItem.name ?: ""

            // Position
            tvPosition.text = authItem.position ?: ""

            // Business license
            if (!TextUtils.isEmpty(authItem.license)) {
                // When license is empty the grid is not reset, so a later refill keeps whatever it
                // showed before.
                val licenseMedia = LocalMedia(
                    false,
                    "",
                    authItem.license ?: "",
                    MediaType.IMAGE,
                    null,
                    0L
                )
                pivViewBusinessLicense.setAdapterData(listOf(licenseMedia))
            }

            // Other certificates
            if (!authItem.certificates.isNullOrEmpty()) {
                // Null and empty entries are dropped, so ["a", null, ""] yields one image, and a
                // list of only blanks sets an empty grid.
                val certMediaList = authItem.certificates!!.mapNotNull { cert ->
                    cert?.takeIf { !TextUtils.isEmpty(it) }?.let {
                        LocalMedia(false, "", it, MediaType.IMAGE, null, 0L)
                    }
                }
                pivViewCertOther.setAdapterData(certMediaList)
            }

            // Update status view
            updateAuthStatusView(
                status = authItem.status,
                failMsg = authItem.fail_msg,
                applyTime = authItem.apply_time?.toInt(),
                reviewTime = authItem.review_time?.toInt()
            )
        }
    }

    /**
     * Same steps as fillDealerData, applied to the producer record.
     */
    private fun fillProducerData(authItem: LastAuth) {
        mBinding.apply {
            // User name
            tvRealName.text = authItem.username ?: ""

            // Auth type name from the base config
            val companyTypeName = mViewModel.userManager.getBaseConfig()?.companyType
                ?.find { it.id == authItem.type_id?.toString() }?.name ?: ""
            tvAuthTypeName.text = companyTypeName

            // Company name full
            tvCompanyNameFull.text = authItem.name ?: ""

            // Position
            tvPosition.text = authItem.position ?: ""

            // Business license
            if (!TextUtils.isEmpty(authItem.license)) {
                val licenseMedia = LocalMedia(
                    false,
                    "",
                    authItem.license ?: "",
                    MediaType.IMAGE,
                    null,
                    0L
                )
                pivViewBusinessLicense.setAdapterData(listOf(licenseMedia))
            }

            // Other certificates
            if (!authItem.certificates.isNullOrEmpty()) {
                val certMediaList = authItem.certificates!!.mapNotNull { cert ->
                    cert?.takeIf { !TextUtils.isEmpty(it) }?.let {
                        LocalMedia(false, "", it, MediaType.IMAGE, null, 0L)
                    }
                }
                pivViewCertOther.setAdapterData(certMediaList)
            }

            // Update status view
            updateAuthStatusView(
                status = authItem.status,
                failMsg = authItem.fail_msg,
                applyTime = authItem.apply_time?.toInt(),
                reviewTime = authItem.review_time?.toInt()
            )
        }
    }

    private fun updateAuthStatusView(
        status: String?,
        failMsg: String?,
        applyTime: Int?,
        reviewTime: Int?
    ) {
        // The button is hidden first so each call starts from the same state; only the fail branch
        // and the unknown-status branch show it again.
        mBinding.apply {
            // Default: hide re-auth button
            btReAuth.visibility = View.GONE

            // Any status other than the three literals, including null, falls to the not-certified
            // branch.
            when (status) {
                "pass" -> {
                    // 认证成功
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_success)
                    tvAuthStatusText.text = "认证成功"
                    tvAuthFailReason.visibility = View.GONE

                    // Show review time as completion time
                    tvAuthTime.text = formatTime(reviewTime)
                }
                "fail" -> {
                    // 认证失败
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                    tvAuthStatusText.text = "认证失败"
                    tvAuthFailReason.visibility = View.VISIBLE
                    // A null fail_msg shows the fixed fallback reason after the prefix.
                    tvAuthFailReason.text = "原因：${failMsg ?: "不符合要求"}"

                    // Show review time as completion time
                    tvAuthTime.text = formatTime(reviewTime)

                    // Show re-auth button for failed status
                    btReAuth.visibility = View.VISIBLE
                }
                "review" -> {
                    // 审核中
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_process)
                    // This branch shows applyTime, while the pass and fail branches show
                    // reviewTime.
                    tvAuthStatusText.text = "审核中"
                    tvAuthFailReason.visibility = View.GONE

                    // Show apply time
                    tvAuthTime.text = formatTime(applyTime)
                }
                else -> {
                    // 未认证
                    ivAuthStatusIcon.setImageResource(R.mipmap.ic_ys_auth_error)
                    tvAuthStatusText.text = "未认证"
                    tvAuthFailReason.visibility = View.GONE
                    // Clears any time left from an earlier fill.
                    tvAuthTime.text = ""
                    btReAuth.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun formatTime(timestamp: Int?): String {
        // Null and 0 both mean no time and give an empty string.
        if (timestamp == null || timestamp == 0) return ""
        return try {
            // The value is taken as seconds; multiplying by 1000L works in Long, so 86400 becomes
            // 86,400,000 ms, one day after the epoch, formatted in the device's default time zone.
            val date = Date(timestamp * 1000L)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            sdf.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The two branches differ only in the type extra, which equals this screen's own type; isEdit
     * and isDeepAuth are always true.
     */
    private fun onReAuthClick() {
        when (type) {
            1 -> {
                // 药商认证 - 跳转到编辑认证页面
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_USER_AUTH_YS")
                    .withInt("type", 1)
                    .withBoolean("isEdit", true)
                    .withBoolean("isDeepAuth", true)
                    .navigation(this, object : NavCallback() {
                        // finish runs only once the target screen is reached, so a failed route
                        // leaves this screen open.
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
            }
            2 -> {
                // 产地商认证 - 跳转到编辑认证页面
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_USER_AUTH_YS")
                    .withInt("type", 2)
                    .withBoolean("isEdit", true)
                    .withBoolean("isDeepAuth", true)
                    .navigation(this, object : NavCallback() {
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }
                    })
            }
        }
    }

    // ---------------- Observers ----------------

    private fun setupObservers() {
        mViewModel.getUserInfoLiveData.observe(this) { userInfo ->
            if (userInfo != null) {
                // fillAuthData ignores userInfo and reads userManager.currentUser, so the save has
                // to come first for the fill to see the new data.
                mViewModel.userManager.saveUser(userInfo)
                fillAuthData()
            }
        }
    }
}
