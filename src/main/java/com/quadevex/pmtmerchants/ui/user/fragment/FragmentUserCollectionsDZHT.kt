/*
 * Shows a paged, pull-to-refresh list of collected contract templates, and each row can send a
 * collect request, open a template viewer or share the template file. Refresh and load-more
 * gestures go through loadData, which records the request kind in isRefreshing before asking the
 * view model for a page. The list observer reads that flag to decide whether to replace or append
 * adapter data, and the error and has-more observers use it to close the matching refresh or
 * load-more state. Sharing resolves a URL, downloads the file to the cache directory on the IO
 * dispatcher, then hands the local path to the WeChat share helper.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsDzhtBinding
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.user.bean.ContentTemplateItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserCollectionViewModel
import com.quadevex.pmtmerchants.utils.ContractSharePdfDownloader
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUserCollectionsDZHT :
    Hilt_FragmentUserCollectionsDZHT<UserCollectionViewModel, FragmentUserCollectionsDzhtBinding>(
        R.layout.fragment_user_collections_dzht, 0, false
    ) {

    companion object {
        const val TAG = "FragmentUserCollectionsDZHT"

        fun newInstance(position: Int) = FragmentUserCollectionsDZHT()
    }

    /**
     * Shared between loadData and the observers; it must be set before each request, because the
     * observers only learn what kind of page arrived from this flag.
     */
    private var isRefreshing = false
    // The page most recently appended, so a page delivered again to a new view is not added twice.
    private var lastAppendedPage: Any? = null
    /**
     * Child clicks reach the listener only for the view ids registered here; items without an id
     * are ignored by the collect and view actions.
     */
    private val mAdapter by lazy {
        DZHTAdapter().apply {
            addChildClickViewIds(R.id.bt_collected, R.id.bt_view, R.id.bt_share)
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position) as? ContentTemplateItem ?: return@setOnItemChildClickListener
                when (view.id) {
                    R.id.bt_collected -> {
                        item.id?.let { id ->
                            mViewModel.collectSetContractTemplate(id)
                        }
                    }

                    R.id.bt_view -> {
                        item.id?.let { id ->
                            ARouter.getInstance()
                                .build("/app/ACTIVITY_URL_CONTRACT_VIEW_TEMPLATE")
                                .withInt("templateItemId", id)
                                .navigation(requireContext())
                        }
                    }

                    R.id.bt_share -> {
                        shareTemplatePdfToWechat(item)
                    }
                }
            }
        }
    }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    /**
     * Refreshing only when the adapter is empty keeps an already loaded list when the user
     * returns; autoRefresh fires the refresh listener, so the load runs as loadData(true).
     */
    override fun onResume() {
        super.onResume()
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setUpViews() {
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
        }

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        mViewModel.getTemplateList(isRefresh)
    }

    private fun setupObservers() {
        mViewModel.templateListLiveData.observe(viewLifecycleOwner) { list ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                // An empty or null first page clears any old rows and shows the empty view instead
                // of leaving stale data.
                if (list.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无收藏"))
                } else {
                    mAdapter.setList(list)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // The identity check matters because LiveData hands its last value to a new view's
                // observer; without it the same page would be appended again after the view is
                // recreated.
                if (list.isNullOrEmpty().not() && list !== lastAppendedPage) {
                    lastAppendedPage = list
                    mAdapter.addData(list)
                }
            }
        }
        // The no-more-data footer is shown only after an append; a refresh that returns the last
        // page just disables load-more.
        mViewModel.hasMoreTemplateListDataLiveData.observe(viewLifecycleOwner) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (hasMore.not()) {
                if (!isRefreshing) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // Any error closes whichever state is pending with a failure flag, so the spinner does not
        // hang.
        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
            it?.errMsg?.let { errorMsg ->
                DMG.show(errorMsg)
            }
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
        mViewModel.showLoadingLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // A successful collect change reloads from the first page, so the list reflects the server
        // state rather than patching the changed row.
        mViewModel.contractTemplateCollectSetLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                isRefreshing = true
                mViewModel.getTemplateList(true)
            }
        }
    }

    fun shareTemplatePdfToWechat(item: ContentTemplateItem) {
        // Prefer the template file, fall back to the share page URL
        val fileUrl = item.file?.trim().orEmpty()
            .ifEmpty { item.shareUrl?.webpageUrl?.trim().orEmpty() }
        val realFileUrl = TextParseUtil.getImageUrl(fileUrl)
        // An empty result after resolving the URL means neither the file nor the share page URL
        // was usable, and no download starts.
        if (realFileUrl.isEmpty()) {
            DMG.show("分享链接无效")
            return
        }

        // Tied to the view lifecycle, so the download is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            showLoading()
            val file = withContext(Dispatchers.IO) {
                val cacheFile = File(requireContext().cacheDir, "contract_template_share")
                val fileName = buildPdfFileName(item, realFileUrl)
                ContractSharePdfDownloader.downloadToCache(
                    cacheFile,
                    realFileUrl,
                    fileName
                )
            }
            hideLoading()

            // A null result or a file that does not exist on disk is treated as a failed download.
            if (file == null || !file.exists()) {
                DMG.show("文件下载失败，请重试")
                return@launch
            }

            WechatShareHelper.getInstance(requireContext()).shareFile(
                file.absolutePath,
                file.name,
                WechatShareHelper.ShareScene.SESSION
            )
        }
    }

    /**
     * Runs of backslash, slash, colon, asterisk, question mark, quote, angle brackets, pipe or
     * whitespace become one underscore, and edge underscores are trimmed; for example, name "Sale
     * Contract v2", id 15 and URL ending "a.PDF?x=1" give "Sale_Contract_v2_15.pdf". Without an
     * id, the current time in milliseconds takes its place.
     */
    fun buildPdfFileName(item: ContentTemplateItem, fileUrl: String): String {
        val safeName = (item.name ?: "contract_template")
            .replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_")
            .trim('_')
            .ifEmpty { "contract_template" }
        val extension = parseFileExtension(fileUrl)
        return "${safeName}_${item.id ?: System.currentTimeMillis()}.${extension}"
    }

    private fun parseFileExtension(fileUrl: String): String {
        val extension = fileUrl.substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('.', "")
        // Only one to ten letters or digits count as an extension, and they are lowercased.
        return if (extension.matches(Regex("^[A-Za-z0-9]{1,10}$"))) {
            extension.lowercase()
        } else {
            "pdf"
        }
    }

    inner class DZHTAdapter :
        BaseQuickAdapter<ContentTemplateItem, BaseViewHolder>(R.layout.item_user_collections_dzht) {
        /**
         * The details view is hidden when the text is missing or only whitespace.
         */
        override fun convert(holder: BaseViewHolder, item: ContentTemplateItem) {
            holder.setText(R.id.tv_title, item.name ?: "")
            val details = item.details?.trim().orEmpty()
            if (details.isNotEmpty()) {
                holder.setText(R.id.tv_details, details)
                holder.setGone(R.id.tv_details, false)
            } else {
                holder.setGone(R.id.tv_details, true)
            }
            val btCollected = holder.getView<ShapeButton>(R.id.bt_collected)
            // Only the exact string "yes" counts as collected; any other value, including null,
            // shows the uncollected grey style.
            val isCollected = item.isCollect == "yes"
            if (isCollected) {
                btCollected.text = "已收藏"
                btCollected.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#EE342B"))
                    .intoBackground()
                btCollected.setTextColor(Color.parseColor("#EE342B"))
            } else {
                btCollected.text = "收藏"
                btCollected.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#CCCCCC"))
                    .intoBackground()
                btCollected.setTextColor(Color.parseColor("#454545"))
            }
        }
    }
}
