/*
 * Shows the outcome of a payment. payStatus, filled in by the ARouter syringe class, picks the
 * result icon and which one of two buttons is visible. Status 1 offers a way home that clears the
 * back stack. Status 2 offers retry, which only finishes this screen. Back navigation follows the
 * same split.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserPayResultBinding
import com.quadevex.pmtmerchants.utils.ActivityManager
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 支付结果页
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserPayResult @Inject constructor() :
    Hilt_ActivityUserPayResult<BasicDataViewModel, ActivityUserPayResultBinding>(), View.OnClickListener {

    // 由 ARouter 注入的支付状态：1 成功，2 失败
    @JvmField
    var payStatus: Int = 1


    override fun getLayoutId() = R.layout.activity_user_pay_result

    override fun getViewModelId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏颜色和字体模式
        StatusBarUtil.setStatuBarAndFontColor(
            this@ActivityUserPayResult,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        checkPayStatus()
        // The top bar's escape button goes through onBackPressed, so it follows the same
        // status-dependent rule as the system back key.
        mBinding.tvTopBar.setOnEscClickListener {
            onBackPressed()
        }
        mBinding.btBackHome.setOnClickListener(this)
        mBinding.btRePay.setOnClickListener(this)

    }

    private fun checkPayStatus() {
        // Any value other than 1 or 2 matches no branch, so the image and button visibility stay
        // as the layout declares them.
        when (payStatus) {
            1 -> {

                mBinding.ivPayStatus.setImageResource(R.mipmap.ic_pay_result_succ)
                mBinding.btBackHome.visibility = View.VISIBLE
                mBinding.btRePay.visibility = View.GONE
            }

            2 -> {
                mBinding.ivPayStatus.setImageResource(R.mipmap.ic_pay_result_error)
                mBinding.btBackHome.visibility = View.GONE
                mBinding.btRePay.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置 LiveData 观察者
     */
    private fun setupObservers() {
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_back_home -> {
                ActivityManager.navigateToMainAndClearStack(this)
            }

            R.id.bt_re_pay -> {
                // Retry only finishes this screen, returning to whichever activity launched it.
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // After a successful payment, back goes to the main screen with the stack cleared instead
        // of returning into the pay flow. Any other status, including unknown values, uses normal
        // back.
        if (payStatus == 1) {
            ActivityManager.navigateToMainAndClearStack(this)
        } else {
            super.onBackPressed()
        }
    }
}
