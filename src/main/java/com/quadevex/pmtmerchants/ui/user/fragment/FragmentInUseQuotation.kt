/*
 * Shows a pull-to-refresh list of offer items from UserQuotationViewModel. The fragment's position
 * picks which list to fetch, "his" or "mine". When the list is empty, onResume starts an automatic
 * refresh, and the refresh listener calls loadData. loadData records in isRefreshing whether the
 * request is a refresh, then asks the view model for the list. The LiveData observers read that
 * flag to decide whether to close the refresh or the load-more indicator. The delete icon opens a
 * confirm dialog, and a successful delete reloads the list from scratch. Taps on a row's header or
 * quotation area open other screens through ARouter routes.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentInUseQuotationBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.user.bean.OfferListItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserQuotationViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.widget.CircleImageView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentInUseQuotation : Hilt_FragmentInUseQuotation<UserQuotationViewModel, FragmentInUseQuotationBinding>(
    R.layout.fragment_in_use_quotation, 0, false
) {

    companion object {
        const val TAG = "FragmentInUseQuotation"
        const val ARG_POSITION = "arg_position"
        // Position goes in the arguments, so a fragment the system recreates keeps its list type.
        fun newInstance(position: Int) = FragmentInUseQuotation().apply {
            arguments = Bundle().apply { putInt(ARG_POSITION, position) }
        }
    }

    /**
     * Taken from the arguments. A value of 0 fetches the "his" list and any other value fetches
     * "mine". The delete icon is shown only when the value is 1.
     */
    private var position = 0
    private var mAdapter: UserQuotationAdapter? = null
    /**
     * Shared state between loadData and the observers. A refresh result or an error clears it; a
     * load-more result leaves it unchanged.
     */
    private var isRefreshing = false

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        position = arguments?.getInt(ARG_POSITION) ?: 0
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when there are no rows. Coming back to a fragment that already shows rows
        // keeps them without a new request.
        if (mAdapter == null || mAdapter?.data?.isEmpty() == true) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setUpViews() {
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            // Load-more stays off until hasMoreOfferListDataLiveData turns it on.
            setEnableLoadMore(false)
            setOnRefreshListener { loadData(true) }
            setOnLoadMoreListener { loadData(false) }
        }

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            mAdapter = UserQuotationAdapter()
            adapter = mAdapter
        }

        mAdapter?.apply {
            // These ids must be registered, or taps on them never reach the child click listener
            // below.
            addChildClickViewIds(
                R.id.iv_delete,
                R.id.llHeader,
                R.id.llQuotation
            )

            setOnItemClickListener { adapter, view, position ->
                val item = mAdapter?.getItem(position)
            }

            setOnItemChildClickListener { adapter, view, position ->
                val item = mAdapter?.getItem(position)!!
                when (view.id) {
                    R.id.iv_delete -> {
                        showDeleteConfirmDialog(item)
                    }
                    R.id.llHeader -> {
                            // Opens the issuer's home page, passing userId, or 0 when it is null.
                            ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
                                .withInt("userId", item.userId ?: 0)
                                .navigation(mBinding.rlRecycler.context)
                    }
                    R.id.llQuotation -> {
                        // Opens the detail page for the offer's content, passing its id, or 0 when
                        // content or id is missing.
                        ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB")
                            .withInt("contentId", item.content?.id ?: 0)
                            .navigation(requireContext())
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        mViewModel.offerListLiveData.observe(viewLifecycleOwner) {
            // A refresh result replaces the whole list. An empty or null result clears the rows
            // and shows the "暂无数据" empty view.
            if (isRefreshing) {
                if (it.isNullOrEmpty()) {
                    mAdapter?.setList(arrayListOf())
                    mAdapter?.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据"))
                } else {
                    mAdapter?.setList(it.toMutableList())
                }
                mBinding.refreshLayout.finishRefresh()
                isRefreshing = false
            } else {
                // A load-more result also replaces the list through setList instead of appending,
                // so each emission has to carry every row to show. An empty result only ends the
                // load and keeps the current rows.
                if (it.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mAdapter?.setList(it.toMutableList())
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        // When hasMore is false, load-more is turned off and the no-more-data footer is shown.
        mViewModel.hasMoreOfferListDataLiveData.observe(viewLifecycleOwner) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // On success the list is reloaded as a refresh instead of the row being removed locally.
        mViewModel.deleteOfferLiveData.observe(viewLifecycleOwner) { success ->
            if (success) {
                DMG.show("删除成功")
                isRefreshing = true
                loadData(true)
            }
        }

        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
            it?.errMsg?.let { msg -> DMG.show(msg) }
            // Ends whichever kind of request is pending; the false argument marks it as failed.
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
                isRefreshing = false
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    private fun showDeleteConfirmDialog(item: OfferListItem) {
        // Uses an empty title. The confirm callback deletes only when item.id is non-null and
        // sends it as an Int. The cancel listener is null.
        DialogHelper.showNomalDialog(requireContext(), "", "是否删除报价？",
            { dialog, which ->
                item.id?.let { mViewModel.deleteOffer(it.toInt()) }
            }, null)
    }

    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        // For example, position 0 sends "his" and position 1 sends "mine".
        mViewModel.getOfferList(isRefresh, if (position == 0) "his" else "mine")
    }

    inner class UserQuotationAdapter : BaseQuickAdapter<OfferListItem, BaseViewHolder>(R.layout.item_user_quotation) {

        var iTemplateAdapterBlock: (() -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: OfferListItem) {
            holder.getView<CircleImageView>(R.id.iv_avatar).let { ivAvatar ->
                val avatar = item.issuer?.avatar
                if (avatar != null) {
                    AppImageLoader.getInstance().displayImage(TextParseUtil.getImageUrl(avatar), ivAvatar)
                } else {
                    ivAvatar.setImageResource(R.mipmap.ic_header_default)
                }
            }

            holder.getView<TextView>(R.id.tv_user_name).text = item.issuer?.name ?: ""

            holder.getView<UserLabelView>(R.id.userLabelView).setLabelData(item.issuer?.label ?: emptyList())

            holder.getView<TextView>(R.id.tv_variety).text = item.medicine_name ?: ""

            // With an offerNum of 5 this shows "5吨"; a null offerNum shows just "吨".
            holder.getView<TextView>(R.id.tv_weight).text = "${item.offerNum ?: ""}吨"

            // Only the exact value "yes" counts as included, and null or anything else gives the
            // "不" text. For example, offerPrice 100 with isTex "yes" and isPostage "no" gives
            // "100，含票，不含运费".
            holder.getView<TextView>(R.id.tv_price).text = "${item.offerPrice ?: ""}${if (item.isTex == "yes") "，含票" else "，不含票"}${if (item.isPostage == "yes") "，含运费" else "，不含运费"}"

            holder.getView<TextView>(R.id.tv_compliance).text = if (item.isStandard == "yes") "是" else "否"

            // Translates the three known pay type codes. Any other code is shown as it is, and
            // null is shown as empty.
            holder.getView<TextView>(R.id.tv_payment_method).text = when (item.payType) {
                "period" -> "账期"
                "cash" -> "现金"
                "discuss" -> "商议"
                else -> item.payType ?: ""
            }

            holder.getView<TextView>(R.id.tv_remark).text = item.remarks ?: ""

            holder.getView<TextView>(R.id.tv_company_name).text = item.content?.name ?: ""

            holder.getView<TextView>(R.id.tv_date).text = item.createTime?.let { formatDateTime(it) } ?: ""

            // This position is the fragment's field, not the row index, so the delete icon appears
            // on every row of list 1 and on no other list.
            holder.setGone(R.id.iv_delete, position != 1)
        }

        private fun formatDateTime(timestamp: Long): String {
            // createTime is in seconds, so it is multiplied by 1000 to get milliseconds; for
            // example, 60 becomes 60000. The result is formatted in the device's default locale
            // and time zone.
            val date = Date(timestamp * 1000)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            return format.format(date)
        }
    }
}
