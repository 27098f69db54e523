/*
 * Runs the payment step for a VIP package order: the user picks WeChat, Alipay or bank transfer,
 * confirms, and the page reacts to the order reply from UserVipViewModel. The package and order id
 * arrive as route fields, and onCreate fills the amount and the transfer payee details. Clicking a
 * method row only changes payType and the radio state. Confirming copies payType into
 * submittedPayType, then calls payVipOrder, or uploadImagesAndPayOrder when a transfer has new
 * local images. The reply observer branches on the order status and submittedPayType: it launches
 * the WeChat or Alipay helper, or routes to the result or order list page and finishes.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserPayBinding
import com.quadevex.pmtmerchants.ext.alipay.AlipayPayHelper
import com.quadevex.pmtmerchants.ext.eventbus.UserPaySuccessEvent
import com.quadevex.pmtmerchants.ext.wechat.WechatPayHelper
import com.quadevex.pmtmerchants.ui.user.bean.VipPackageItem
import com.quadevex.pmtmerchants.ui.user.bean.VipPayType
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserVipViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * 会员充值支付页面
 *
 * 布局：activity_user_pay.xml
 *
 * 微信 / 支付宝：订单接口 status 为 wait_pay 时唤起对应支付。
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserPay @Inject constructor() : Hilt_ActivityUserPay<UserVipViewModel, ActivityUserPayBinding>(),
    View.OnClickListener {

    @Autowired
    @JvmField
    var vipPackageItem: VipPackageItem? = null

    /**
     * The order to pay. It is checked for null or empty only when the user confirms, not on entry.
     */
    @Autowired
    @JvmField
    var orderId: String? = null

    /**
     * The selection shown on screen. It starts as WeChat, so the first checkPayType call in
     * onCreate checks the WeChat radio.
     */
    private var payType: VipPayType = VipPayType.VipPayType_WECHAT

    /**
     * Method in effect when the last order was sent.
     */
    private var submittedPayType: VipPayType = VipPayType.VipPayType_WECHAT

    override fun getLayoutId(): Int = R.layout.activity_user_pay

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // checkPayType runs last, after the views are bound, so the radios and the bank
        // description match the default payType before any click.
        setUpViews()
        setupObservers()
        fillData()
        checkPayType()
    }

    private fun fillData() {
        // The amount is the price prefixed with the yuan sign, falling back to "0.00" when price
        // is null; for example a price of "99" shows as ￥99.
        vipPackageItem?.let { item ->
            mBinding.tvAmount.text = "￥" + (item.price ?: "0.00")
        }
        // If the base config or its transferAccount is null, the three payee fields keep whatever
        // the layout holds. Null sub-fields become empty strings.
        mViewModel.userManager.getBaseConfig()?.transferAccount?.let { transferAccount ->
            mBinding.tvPayeeName.text = transferAccount.name ?: ""
            mBinding.tvBankName.text = transferAccount.bank_name ?: ""
            mBinding.tvBankAccount.text = transferAccount.bank_no ?: ""
        }
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("选择支付方式")
        mBinding.pivView.initDefaultView("上传支付凭证",2)
        // The image-choose callback is set to an empty block, so picking images triggers nothing
        // here; the picked media are read from pivView only at confirm time.
        mBinding.pivView.iPicImageViewChooseImgBlock = {
            // do nothing
        }
        mBinding.llPayWechat.setOnClickListener(this)
        mBinding.llPayAlipay.setOnClickListener(this)
        mBinding.llPayBank.setOnClickListener(this)
        mBinding.btConfirmPay.setOnClickListener(this)
    }

    private fun setupObservers() {
        // Null replies are skipped. Every non-null reply is handled against submittedPayType, not
        // the current payType.
        mViewModel.payVipOrderLiveData.observe(this) { response ->
            if (response == null) return@observe
            when (response.status) {
                "wait_pay" -> {
                    // The method recorded when the order was sent decides how the reply is
                    // handled, so switching methods after confirming does not change it.
                    when (submittedPayType) {
                        VipPayType.VipPayType_WECHAT -> {
                            // payConfig is passed through unchanged. On success, finish happens
                            // only in onArrival, so the page stays open if navigation to the
                            // result route does not arrive.
                            WechatPayHelper.getInstance(this)
                                .pay(this, response.payConfig, object : WechatPayHelper.WechatPayCallback {
                                    override fun onSuccess() {
                                        DMG.show("支付成功")
                                        EventBus.getDefault().post(UserPaySuccessEvent())
                                        ARouter.getInstance()
                                            .build("/app/ACTIVITY_URL_USER_PAY_RESULT")
                                            .withInt("payStatus", 1)
                                            .navigation(this@ActivityUserPay, object : NavCallback() {
                                                override fun onArrival(postcard: Postcard) {
                                                    this@ActivityUserPay.finish()
                                                }
                                            })
                                    }

                                    // showErrorMsg comes from the base activity. The page stays
                                    // open, so the user can confirm again.
                                    override fun onError(errorMsg: String) {
                                        showErrorMsg(errorMsg)
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        }
                        VipPayType.VipPayType_ALIPAY -> {
                            // orderStr is null when payConfig is null, and that null is handed to
                            // the Alipay helper as is.
                            val orderStr = response.payConfig?.orderStr
                            AlipayPayHelper.getInstance(this)
                                .pay(this, orderStr, object : AlipayPayHelper.AlipayPayCallback {
                                    override fun onSuccess() {
                                        EventBus.getDefault().post(UserPaySuccessEvent())
                                        ARouter.getInstance()
                                            .build("/app/ACTIVITY_URL_USER_PAY_RESULT")
                                            .withInt("payStatus", 1)
                                            .navigation(this@ActivityUserPay, object : NavCallback() {
                                                override fun onArrival(postcard: Postcard) {
                                                    this@ActivityUserPay.finish()
                                                }
                                            })
                                    }

                                    override fun onError(errorMsg: String) {
                                        showErrorMsg(errorMsg)
                                    }

                                    override fun onCancel() {
                                        // 静默
                                    }
                                })
                        }
                        // No SDK is involved for a transfer. A wait_pay reply goes straight to the
                        // same result page with payStatus 1 as the online methods, and also posts
                        // UserPaySuccessEvent.
                        VipPayType.VipPayType_BANK -> {
                            DMG.show("已提交平台审核")
                            EventBus.getDefault().post(UserPaySuccessEvent())
                            ARouter.getInstance()
                                .build("/app/ACTIVITY_URL_USER_PAY_RESULT")
                                .withInt("payStatus", 1)
                                .navigation(this@ActivityUserPay, object : NavCallback() {
                                    override fun onArrival(postcard: Postcard) {
                                        this@ActivityUserPay.finish()
                                    }
                                })
                        }
                    }
                }
                "finish", "review" -> {
                    // Both branches open the order list and finish; only a transfer also shows the
                    // review message. Here finish is called right after navigation rather than in
                    // a callback.
                    when (submittedPayType) {
                        VipPayType.VipPayType_BANK -> {
                            DMG.show("已提交平台审核")
                            ARouter.getInstance()
                                .build("/app/ACTIVITY_URL_USER_ORDER_LIST")
                                .navigation(this@ActivityUserPay)
                            this@ActivityUserPay.finish()
                        }
                        else -> {
                            ARouter.getInstance()
                                .build("/app/ACTIVITY_URL_USER_ORDER_LIST")
                                .navigation(this@ActivityUserPay)
                            this@ActivityUserPay.finish()
                        }
                    }
                }
                else -> {
                    // Any other status, including a null status, leaves the user on this page.
                    DMG.show("订单状态异常")
                }
            }
        }
        // Errors whose errMsg is null are consumed without showing anything.
        mViewModel.errorMsgLiveData.observe(this) { error ->
            if (error == null) return@observe
            error.errMsg?.let {
                DMG.show(it)
            }
        }
        mViewModel.showLoadingLiveData.observe(this) { isShow ->
            if (isShow) showLoading() else hideLoading()
        }
    }

    /**
     * Selecting a row sends nothing; only bt_confirm_pay starts a request.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_pay_wechat -> {
                payType = VipPayType.VipPayType_WECHAT
                checkPayType()
            }
            R.id.ll_pay_alipay -> {
                payType = VipPayType.VipPayType_ALIPAY
                checkPayType()
            }
            R.id.ll_pay_bank -> {
                payType = VipPayType.VipPayType_BANK
                checkPayType()
            }
            R.id.bt_confirm_pay -> {
                handleConfirmPay()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Builds the pay request from the current selection and the voucher images; the reply comes
     * back through payVipOrderLiveData.
     */
    private fun handleConfirmPay() {
        // A local copy lets the null check smart-cast; the property itself is a mutable var.
        val orderId = this.orderId
        // Returning here happens before submittedPayType is updated, so the type from any earlier
        // submission stays in effect.
        if (orderId.isNullOrEmpty()) {
            DMG.show("订单信息无效")
            return
        }
        // Recorded before the request goes out, so the reply is handled with the method that was
        // actually sent.
        submittedPayType = payType
        // The when covers all three enum values, so adding a VipPayType value will not compile
        // until it gets an API name here.
        val payForApi = when (payType) {
            VipPayType.VipPayType_WECHAT -> "wxpay"
            VipPayType.VipPayType_ALIPAY -> "alipay"
            VipPayType.VipPayType_BANK -> "transfer"
        }
        if (payType == VipPayType.VipPayType_BANK) {
            // Vouchers come from two sources: images picked locally that still need uploading, and
            // URLs already uploaded.
            val localMedias = mBinding.pivView.getLocalMediaToUpload()
            val uploadedPaths = mBinding.pivView.getUploadedImageUrls()
            if (localMedias.isNotEmpty()) {
                // Entries with a null or empty localPath are dropped; for example, three picks
                // where one has no path give two files. Already uploaded URLs go along with them.
                val files = localMedias
                    .mapNotNull { it.localPath?.takeIf { p -> p.isNotEmpty() } }
                    .map { File(it) }
                mViewModel.uploadImagesAndPayOrder(orderId, payForApi, files, uploadedPaths)
            } else if (uploadedPaths.isNotEmpty()) {
                // With only uploaded URLs, they are sent as a JSON array string, for example two
                // URLs become ["u1","u2"].
                val jsonImages = Gson().toJson(uploadedPaths)
                mViewModel.payVipOrder(orderId, payForApi, jsonImages)
            } else {
                // A transfer without images sends an empty string, while online methods send null,
                // so the third argument separates the two cases.
                mViewModel.payVipOrder(orderId, payForApi, "")
            }
        } else {
            mViewModel.payVipOrder(orderId, payForApi, null)
        }
    }

    /**
     * Keeps exactly one radio checked for each payType, and shows the bank description block only
     * for bank transfer.
     */
    private fun checkPayType() {
        when (payType) {
            VipPayType.VipPayType_WECHAT -> {
                mBinding.rbWechat.isChecked = true
                mBinding.rbAlipay.isChecked = false
                mBinding.rbBank.isChecked = false
                mBinding.llBankDesc.visibility = View.GONE
            }
            VipPayType.VipPayType_ALIPAY -> {
                mBinding.rbWechat.isChecked = false
                mBinding.rbAlipay.isChecked = true
                mBinding.rbBank.isChecked = false
                mBinding.llBankDesc.visibility = View.GONE
            }
            VipPayType.VipPayType_BANK -> {
                mBinding.rbWechat.isChecked = false
                mBinding.rbAlipay.isChecked = false
                mBinding.rbBank.isChecked = true
                mBinding.llBankDesc.visibility = View.VISIBLE
            }
        }
    }
}
