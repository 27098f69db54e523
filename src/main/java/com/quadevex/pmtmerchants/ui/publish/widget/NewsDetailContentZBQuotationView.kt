/*
 * Lists the offers made on a tender on its detail page: each row shows the bidder, variety,
 * tonnage, price terms, compliance, payment method, remark, content name and time.
 * setQuotationTitle sets the heading text, and setQuotationList replaces the rows and records the
 * tender, whose name fills rows that carry no content of their own. Tapping a bidder's header
 * opens their member home page.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailContentZbQuotationViewBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.user.bean.OfferListItem
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.TextParseUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 招标详情的报价列表：发布者看到"用户报价"，其他人看到"我的报价"。
 */
class NewsDetailContentZBQuotationView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Assigned in init before initViews reads it.
     */
    private lateinit var binding: LayoutNewsDetailContentZbQuotationViewBinding
    private val mAdapter = QuotationAdapter()

    /**
     * The tender the offers belong to; its name is shown on rows whose offer carries no content.
     */
    private var contentInfo: ContentInfo? = null

    init {
        binding = LayoutNewsDetailContentZbQuotationViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }

    fun initViews() {
        binding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        // 点击报价人进入其主页
        mAdapter.addChildClickViewIds(R.id.llHeader)
        // Rows without a userId are ignored; others open the member home page route.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val userId = mAdapter.getItem(position).userId ?: return@setOnItemChildClickListener
            ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
                .withInt("userId", userId)
                .navigation(mContext)
        }
    }

    fun setQuotationTitle(title: String) {
        binding.tvQuotationName.text = title
    }

    /**
     * [list] is every offer loaded so far, so the rows are replaced each time.
     */
    fun setQuotationList(list: List<OfferListItem>, contentInfo: ContentInfo?) {
        // Stored before setList, so rows bound after this call read the new tender's name.
        this.contentInfo = contentInfo
        mAdapter.setList(list.toMutableList())
    }

    inner class QuotationAdapter :
        BaseQuickAdapter<OfferListItem, BaseViewHolder>(R.layout.item_user_quotation) {

        override fun convert(holder: BaseViewHolder, item: OfferListItem) {
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.issuer?.avatar),
                holder.getView<ImageView>(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )
            holder.setText(R.id.tv_user_name, item.issuer?.name ?: "")
            // A null label list is passed as an empty list.
            holder.getView<UserLabelView>(R.id.userLabelView).setLabelData(item.issuer?.label ?: emptyList())
            holder.setText(R.id.tv_variety, item.medicine_name ?: "")
            // Example: offerNum 12 shows 12吨; a null offerNum shows just 吨.
            holder.setText(R.id.tv_weight, "${item.offerNum ?: ""}吨")
            // Only the exact string "yes" counts as true; anything else, null included, picks the
            // 不含 text. Example: offerPrice 3500, isTex "yes", isPostage "no" gives 3500，含票，不含运费.
            holder.setText(
                R.id.tv_price,
                "${item.offerPrice ?: ""}${if (item.isTex == "yes") "，含票" else "，不含票"}${if (item.isPostage == "yes") "，含运费" else "，不含运费"}"
            )
            // Anything but "yes", null included, shows 否.
            holder.setText(R.id.tv_compliance, if (item.isStandard == "yes") "是" else "否")
            // Unknown payType codes are shown as received; a null code shows empty text.
            holder.setText(
                R.id.tv_payment_method, when (item.payType) {
                    "period" -> "账期"
                    "cash" -> "现金"
                    "discuss" -> "商议"
                    else -> item.payType ?: ""
                }
            )
            holder.setText(R.id.tv_remark, item.remarks ?: "")
            // The offer's own content name wins; otherwise the tender name from setQuotationList,
            // else empty text.
            holder.setText(R.id.tv_company_name, item.content?.name ?: contentInfo?.name ?: "")
            // create_time is in seconds.
            holder.setText(R.id.tv_date, item.createTime?.let {
                // Seconds are scaled to milliseconds and formatted in the device's default time
                // zone and locale.
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(it * 1000))
            } ?: "")
            // 详情页不提供删除
            holder.setGone(R.id.iv_delete, true)
        }
    }
}
