/*
 * Displays a posted listing's detail (status badges, title, time, price, location, details and a
 * contact phone) and makes calling that phone depend on the user's VIP state. setContentInfo fills
 * the views, stores the phone in currentPhone, and masks the number for non-VIP users. The
 * button's click goes through onShowPhoneClick, which either offers a call or prompts to open the
 * VIP route. setCanCallPhoneNoNeedVIP is another way to render the phone section: it shows the
 * full number and replaces the click handler with one that offers the call without any VIP check.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailContentHwViewBinding
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NewsDetailContentHWView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var binding: LayoutNewsDetailContentHwViewBinding


    init {
        binding = LayoutNewsDetailContentHwViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }

    private var userManager: UserManager? = null

    /**
     * Looks up UserManager through the Hilt entry point on the application context. Any exception
     * is printed and leaves userManager null. The phone button's click is bound to
     * onShowPhoneClick in either case.
     */
    fun initViews() {
        // 获取用户信息管理器
        try {
            // 使用 Hilt 的 EntryPoint
            val appContext = mContext.applicationContext
            val entryPoint = EntryPointAccessors.fromApplication(appContext, UserManagerEntryPoint::class.java)
            userManager = entryPoint.getUserManager()
        } catch (e: Exception) {
            // 处理初始化失败的情况
            e.printStackTrace()
        }

        // 拨打电话按钮点击事件
        binding.btShowPhone.setOnClickListener {
            onShowPhoneClick()
        }
    }

    /**
     * Phone from the last setContentInfo call, read by onShowPhoneClick; setCanCallPhoneNoNeedVIP
     * does not update it.
     */
    private var currentPhone: String? = null

    /**
     * 设置联系方式
     */
    fun setContentInfo(contentInfo: ContentInfo) {
        currentPhone = contentInfo.phone
        // Each badge shows only for a case-insensitive "open": "OPEN" shows the badge, while null
        // or "closed" hides it.
        val isTopEnabled = contentInfo.topStatus?.equals("open", true) == true
        val isHotEnabled = contentInfo.hotStatus?.equals("open", true) == true
        val isUrgentEnabled = contentInfo.urgentStatus?.equals("open", true) == true

        binding.ivTopStatus.visibility = if (isTopEnabled) View.VISIBLE else View.GONE
        binding.ivHotStatus.visibility = if (isHotEnabled) View.VISIBLE else View.GONE
        binding.ivUrgentStatus.visibility = if (isUrgentEnabled) View.VISIBLE else View.GONE

        // 只有当至少一个标签可见时才显示 llStatus
        binding.llStatus.visibility = if (isTopEnabled || isHotEnabled || isUrgentEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvTitle.text = contentInfo.name ?: ""
        // A null createTime clears the date text, so a rebound view never keeps an earlier item's
        // date.
        contentInfo.createTime?.let { createTime ->
            val formattedDateTime = formatDateTime(createTime)
            binding.tvDate.text = formattedDateTime
        } ?: run {
            binding.tvDate.text = ""
        }
        // The label prefix stays even when the value is null or empty, so the row reads as an
        // empty field.
        if (!contentInfo.price.isNullOrEmpty()) {
            binding.tvPrice.text = "价格：${contentInfo.price}"
        } else {
            binding.tvPrice.text = "价格："
        }
        if (!contentInfo.regionName.isNullOrEmpty()) {
            binding.tvLocation.text = "所在地：${contentInfo.regionName}"
        } else {
            binding.tvLocation.text = "所在地："
        }
        // Resets the button to the neutral style first, so a later call never keeps the call style
        // from an earlier one; only the VIP branch below switches it back.
        binding.btShowPhone.apply {
            // 默认状态样式
            setTextColor(ContextCompat.getColor(context, R.color.public_c_text_title1))
            shapeDrawableBuilder
                .setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text15))
                .intoBackground()
        }
        // An empty phone is handled like null: the phone row keeps only its label and the button
        // keeps its previous text.
        contentInfo.phone?.takeIf { it.isNotEmpty() }?.let { phone ->

            // 非VIP用户隐藏号码中间部分
            var phoneText = phone
            // Only isUserVip() == true counts as VIP; a null userManager falls through to the
            // masked branch.
            if (userManager?.isUserVip() == true) {
                binding.btShowPhone.text = "拨打电话"
                binding.btShowPhone.apply {
                    // 拨打电话按钮样式
                    setTextColor(ContextCompat.getColor(context, R.color.public_c_text14))
                    shapeDrawableBuilder
                        .setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text14))
                        .intoBackground()
                }
                // 已开通VIP用户直接显示完整号码
            } else {
                // 非VIP用户隐藏号码中间部分，只显示前3位和后4位
                binding.btShowPhone.text = "查看电话"
                // Keeps the first three and last four characters, e.g. "12345678901" (11 chars)
                // becomes "123****8901". Numbers of seven or fewer characters are shown whole.
                if (phoneText.length > 7) {
                    phoneText = phoneText.substring(0, 3) + "****" + phoneText.substring(phoneText.length - 4)
                }
            }
            binding.tvPhone.text = "联系电话：$phoneText"
        } ?: run {
            binding.tvPhone.text = "联系电话："
        }
        binding.tvDetails.text = contentInfo.details ?: ""

    }

    /**
     * 拨打电话
     */
    private fun onShowPhoneClick() {
        // A null or empty phone makes the click do nothing.
        val phoneNumber = currentPhone ?: return
        if (phoneNumber.isNullOrEmpty()) {
            return
        }

        // The VIP state is read at click time. Non-VIP users get a confirm dialog whose positive
        // button opens the VIP route through ARouter in this view's context; its negative button
        // does nothing.
        if (this.userManager?.isUserVip() == true) {
            // 用户已开通VIP，直接显示电话号码并提供拨打功能
            CallPhoneUtils.showConfirmDialogAndCall(mContext, phoneNumber)
        } else {
            // 用户未开通VIP，提示开通VIP或跳转到开通页面
            DialogHelper.showNomalDialog(mContext,
                "提示", "查看完整电话号码需要开通VIP会员，是否前往开通？",
                "去开通", "取消",
                { _, _ ->
                    // 跳转到VIP开通页面
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_VIP").navigation(mContext)
                }, { _, _ -> })

        }
    }


    /**
     * 将Long类型的日期时间戳转换为指定格式的字符串
     * @param timestamp Long类型的时间戳（秒级）
     * @return 格式化后的日期字符串
     */
    private fun formatDateTime(timestamp: Long): String {
        // Seconds are multiplied by 1000 for Date's millisecond constructor, e.g. 60 becomes
        // 60000. The text is formatted in the default locale and time zone.
        val date = Date(timestamp * 1000)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return dateFormat.format(date)
    }


    /**
     * 设置可拨打电话且不需要VIP
     * @param contentInfo 内容信息
     */
    fun setCanCallPhoneNoNeedVIP(contentInfo: ContentInfo) {
        // Applies the neutral style, then, if the phone is non-empty, switches straight to the
        // call style and shows the full number with no masking or VIP check.
        binding.btShowPhone.apply {
            // 默认状态样式
            setTextColor(ContextCompat.getColor(context, R.color.public_c_text_title1))
            shapeDrawableBuilder
                .setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text15))
                .intoBackground()
        }
        contentInfo.phone?.takeIf { it.isNotEmpty() }?.let { phone ->
            var phoneText = phone
            binding.btShowPhone.text = "拨打电话"
            binding.btShowPhone.apply {
                // 拨打电话按钮样式
                setTextColor(ContextCompat.getColor(context, R.color.public_c_text14))
                shapeDrawableBuilder
                    .setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text14))
                    .intoBackground()
            }
            binding.tvPhone.text = "联系电话：$phoneText"
        } ?: run {
            binding.tvPhone.text = "联系电话："
        }
        // 拨打电话按钮点击事件
        binding.btShowPhone.setOnClickListener {
            // This listener replaces the one set in initViews, so after this call clicks skip
            // onShowPhoneClick and its VIP prompt; an empty phone makes the click do nothing.
            if (!contentInfo.phone.isNullOrEmpty()) {
                CallPhoneUtils.showConfirmDialogAndCall(mContext, contentInfo.phone)
            }
        }

    }


}
