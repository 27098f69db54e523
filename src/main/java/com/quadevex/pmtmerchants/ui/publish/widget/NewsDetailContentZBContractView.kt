/*
 * Shows the publisher's contact card: company logo and name, contact name and phone. It gates the
 * phone behind VIP status from UserManager, which is fetched through a Hilt entry point during
 * construction. setContentInfo stores the content and phone, and the click handlers read them
 * later. VIP users see the full number and can dial it. Other users see a masked number and get a
 * prompt that routes to the VIP page.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailContentZbContractViewBinding
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.user.manager.UserManager

import dagger.hilt.android.EntryPointAccessors

class NewsDetailContentZBContractView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {


    /**
     * This stays null if the entry-point lookup throws. Every VIP check compares with == true, so
     * a null manager is treated as non-VIP.
     */
    private var userManager: UserManager? = null
    private lateinit var binding: LayoutNewsDetailContentZbContractViewBinding

    init {
        binding = LayoutNewsDetailContentZbContractViewBinding.inflate(
            LayoutInflater.from(
                mContext
            ), this, true
        )
        initViews()
    }

    fun initViews() {
        try {
            userManager = EntryPointAccessors.fromApplication(
                mContext.applicationContext,
                UserManagerEntryPoint::class.java
            ).getUserManager()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.llCompany.setOnClickListener {
            // The settledId is read at click time and is 0 if no content has been set.
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_HOME_PAGE_FOR_COMPANY")
                .withInt("settledId", contentDetail?.settledId ?: 0)
                .navigation(context)
        }
        binding.btShowPhone.setOnClickListener {
            onShowPhoneClick()
        }
    }

    private var contentDetail: ContentInfo? = null
    private var currentPhone: String? = null
    /**
     * The button colors are first reset to the non-VIP look, so rebinding after a VIP bind does
     * not keep the VIP colors.
     */
    fun setContentInfo(contentInfo: ContentInfo) {
        currentPhone = contentInfo.phone
        contentDetail = contentInfo
        binding.tvContractName.text = "联系人：" + contentInfo.contact
        binding.btShowPhone.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.public_c_text_title1
            )
        )
        binding.btShowPhone.shapeDrawableBuilder.setStrokeColor(
            ContextCompat.getColor(
                context,
                R.color.public_c_text15
            )
        ).intoBackground()
        if (!contentInfo.phone.isNullOrEmpty()) {
            var displayPhone = contentInfo.phone
            // The button label is set only when a phone exists. With an empty phone, the previous
            // label stays.
            if (userManager?.isUserVip() == true) {
                binding.btShowPhone.text = "拨打电话"
                binding.btShowPhone.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.public_c_text14
                    )
                )
                binding.btShowPhone.shapeDrawableBuilder.setStrokeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.public_c_text14
                    )
                ).intoBackground()
            } else {
                binding.btShowPhone.text = "查看电话"
                // Example: "13812345678" (11 characters) becomes "138" + "****" + "5678" =
                // "138****5678". A number of 7 characters or fewer is shown in full.
                displayPhone = if (displayPhone.length > 7) {
                    displayPhone.substring(0, 3) + "****" + displayPhone.substring(
                        displayPhone.length - 4
                    )
                } else {
                    displayPhone
                }

            }
            binding.tvContractPhone.text = "联系电话：" + displayPhone
        } else {
            binding.tvContractPhone.text = "联系电话："
        }

        // The logo and name come from the optional settled object. A missing name becomes an empty
        // string.
        AppImageLoader.getInstance()
            .displayImage(TextParseUtil.getImageUrl(contentInfo.settled?.logo), binding.ivCompanyIcon)
        binding.tvCompanyName.text = contentInfo.settled?.name ?: ""
    }

    private fun onShowPhoneClick() {
        // VIP status is checked again at click time, so it can differ from the label drawn in
        // setContentInfo if the status has changed since.
        if (currentPhone.isNullOrEmpty()) return
        if (userManager?.isUserVip() == true) {
            CallPhoneUtils.showConfirmDialogAndCall(mContext, currentPhone ?: "")
        } else {
            // Only the confirm button navigates. The cancel handler is empty, so the dialog just
            // closes.
            DialogHelper.showNomalDialog(mContext, "提示",
                "查看完整电话号码需要开通VIP会员，是否前往开通？", "去开通", "取消", { dialog: DialogInterface?, which: Int ->
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_VIP").navigation(mContext)
                }, { dialog: DialogInterface?, which: Int ->

                })
        }
    }

}
