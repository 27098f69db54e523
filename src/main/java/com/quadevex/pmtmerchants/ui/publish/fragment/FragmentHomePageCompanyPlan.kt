/*
 * Shows a pull-to-refresh list of content items for the view model's settledId, loaded through
 * CompanyInfoViewModel only when that id is positive. A refresh starts by itself on resume or when
 * settled info arrives, but only while the list is still empty. The refresh and load-more
 * listeners both call loadData, which records the request type in isRefreshing. The observers of
 * the list, has-more and error LiveData read that flag to decide whether to end a refresh or a
 * load-more. Tapping a row navigates by route with the item's id.
 */
package com.quadevex.pmtmerchants.ui.publish.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentHomePageCompanyPlanBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.viewmodel.CompanyInfoViewModel
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentHomePageCompanyPlan : Hilt_FragmentHomePageCompanyPlan<CompanyInfoViewModel, FragmentHomePageCompanyPlanBinding>(
            R.layout.fragment_home_page_company_plan , 0, true
){

    /**
     * Set by loadData before each request so the observers know which spinner to stop; it is reset
     * to false once a refresh succeeds or fails.
     */
    private var isRefreshing = false
    private var mAdapter: ZZPlanAdapter? = null

    companion object{

        const val TAG = "FragmentHomePageCompanyPlan"
        /**
         * position is not used, and each call returns a new fragment with no arguments.
         */
        fun newInstance(position: Int): FragmentHomePageCompanyPlan {
            return FragmentHomePageCompanyPlan()
        }
    }

    override fun initOnViewCreate( savedInstanceState:Bundle?){
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when no rows are shown and an id is known, so resuming with a filled list
        // does not fetch again.
        if (mAdapter?.data.isNullOrEmpty() && mViewModel.settledId > 0){
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setUpViews(){
        val refreshLayout = mBinding.refreshLayout
        refreshLayout.setEnableRefresh(true)
        // Load-more stays off until hasMoreTenderContentListDataLiveData enables it.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }
        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            mAdapter = ZZPlanAdapter()
            adapter = mAdapter
        }
        mAdapter?.apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // Opens the detail route and passes the tapped item's id as contentId.
                ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB")
                    .withInt("contentId", item.id!!).navigation(requireContext())
            }
        }
    }

    private fun setupObservers() {
        mViewModel.settledInfoLiveData.observe(this){
            if (it != null){
               // Settled info may arrive after onResume, so a refresh is started here as well; the
               // empty-list check stops the two triggers from reloading a filled list.
               if (mViewModel.settledId > 0 && mAdapter?.data.isNullOrEmpty()){
                   mBinding.refreshLayout.autoRefresh()
               }
            }
        }
        mViewModel.tenderContentListLiveData.observe(this){
            if (isRefreshing){
                // On a refresh, a null or empty result clears the rows and shows the placeholder
                // empty view.
                if (it.isNullOrEmpty()){
                    mAdapter?.setList(mutableListOf())
                    mAdapter?.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(),"暂无数据"))
                }else{
                    mAdapter?.setList(it.toMutableList())
                }
                mBinding.refreshLayout.finishRefresh()
                isRefreshing = false
            }else{
                if (it.isNullOrEmpty()){
                    mBinding.refreshLayout.finishLoadMore()
                }else{
                    // setList replaces the adapter contents, so after a load-more the rows are
                    // exactly the emitted list. An empty or null result leaves the current rows as
                    // they are.
                    mAdapter?.setList(it.toMutableList())
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        mViewModel.hasMoreTenderContentListDataLiveData.observe(this){
            // true turns load-more on; false turns it off and shows the no-more-data footer.
            mBinding.refreshLayout.setEnableLoadMore(it)
            if (it == false){
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.errorMsgLiveData.observe(this){
            it?.errMsg?.let { errMsg->
                DMG.show(errMsg)
            }
            // Ends whichever operation isRefreshing says is running, marked as failed, so the
            // spinner does not keep spinning.
            if (isRefreshing){
                mBinding.refreshLayout.finishRefresh(false)
                isRefreshing = false
            }else{
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    private fun loadData(isRefresh:Boolean){
        isRefreshing = isRefresh
        val settledId = mViewModel.settledId
        when{
            settledId > 0 ->{
                mViewModel.getTenderContentList(isRefresh)
            }else->{
                if (isRefreshing){
                    mBinding.refreshLayout.finishRefresh(false)
                    isRefreshing = false
                }else{
                    mBinding.refreshLayout.finishLoadMore(false)
                }
            }
        }
    }

    /**
     * An inner class, so the click handler can reach requireContext of the enclosing fragment.
     */
    inner class ZZPlanAdapter :
        BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_collections_yqzz){

        var iTemplateAdapterBlock: (() -> Unit)? = null


        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            holder.setText(R.id.tv_title,item.name?:"")
            val url = TextParseUtil.getImageUrl(item.issuer?.avatar)
            AppImageLoader.getInstance().displayImage(url,holder.getView(R.id.iv_header),R.mipmap.ic_header_default)
            holder.setText(R.id.tv_company_name,item.issuer?.name?:"")
            // A null createTime leaves the date empty instead of formatting zero.
            holder.setText(R.id.tv_date, item.createTime?.let { formatDateTime(it) }?:"")
        }

        // createTime is in seconds
        private fun formatDateTime(timestamp: Long): String {
            val simpleDateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
            // Multiplies by 1000 to turn the seconds value into the milliseconds Date expects. The
            // result is shown as month-dash-day in the device's default zone, without the year.
            val date = Date(timestamp * 1000)
            return simpleDateFormat.format(date)
        }

    }

}
