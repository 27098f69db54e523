/*
 * Lists contract templates in a pull-to-refresh list whose pages the view model accumulates.
 * isRefreshingLocal is set before every request, so the list, no-more and error observers finish
 * the matching refresh or load-more. The row buttons collect a template, open the view screen by
 * id, or download the file into the cache and share it to a WeChat chat.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityContractTemplateBinding
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractTemplateItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ContractViewModel
import com.quadevex.pmtmerchants.utils.ContractSharePdfDownloader
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 合同模板列表：收藏、查看、以 PDF 分享到微信
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityContractTemplate @Inject constructor() :
    Hilt_ActivityContractTemplate<ContractViewModel, ActivityContractTemplateBinding>() {

    /**
     * True while the pending list request is a refresh, false for a load-more.
     */
    private var isRefreshingLocal = false

    /**
     * Registering the child ids routes taps on the row's three buttons to the item child click
     * listener.
     */
    private val mAdapter by lazy {
        ContractTemplateAdapter().apply {
            addChildClickViewIds(R.id.tv_collect, R.id.tv_view, R.id.tv_share)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_contract_template

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        // Observers are attached before the first load starts, so its result is not missed.
        setupObservers()
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        mBinding.run {
            tvTopBar.setTitle("合同模板")

            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener {
                    isRefreshingLocal = true
                    mViewModel.getTemplateList(true)
                }
                setOnLoadMoreListener {
                    isRefreshingLocal = false
                    mViewModel.getTemplateList(false)
                }
            }

            rlRecycler.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                // Asks for collected whenever the current value is anything but "yes"; a row
                // without an id ignores the tap.
                R.id.tv_collect -> item.id?.let { id ->
                    mViewModel.collectSetTemplate(id, item.isCollect != "yes")
                }

                // Opens the view screen with the id as the int extra templateItemId, which that
                // screen reads into its field.
                R.id.tv_view -> item.id?.let { id ->
                    ARouter.getInstance().build("/app/ACTIVITY_URL_CONTRACT_VIEW_TEMPLATE")
                        .withInt("templateItemId", id)
                        .navigation(this@ActivityContractTemplate)
                }

                R.id.tv_share -> shareTemplatePdfToWechat(item)
            }
        }
    }

    private fun setupObservers() {
        mViewModel.templateListLiveData.observe(this) { list ->
            // The view model keeps the accumulated pages, so the whole list replaces the adapter's.
            if (list.isNullOrEmpty()) {
                // An empty or null result clears the rows and shows the empty view.
                mAdapter.setList(null)
                mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无数据"))
            } else {
                mAdapter.setList(list.toMutableList())
            }
            // The flag picks which spinner to stop, so the action that started the request is the
            // one that ends.
            if (isRefreshingLocal) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        mViewModel.hasMoreTemplateListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            // The no-more footer is set only after a load-more; after a refresh, load-more is just
            // disabled.
            if (!hasMore && !isRefreshingLocal) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        mViewModel.errorMsgLiveData.observe(this) {
            it?.errMsg?.let { msg -> DMG.show(msg) }
            // The same flag decides which action ends as failed.
            if (isRefreshingLocal) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }

        mViewModel.collectSetLiveData.observe(this) { success ->
            if (success) {
                // Reloads the first page so the collect state of every row comes from the server.
                isRefreshingLocal = true
                mViewModel.getTemplateList(true)
            }
        }
    }

    /**
     * Downloads the template file into the cache folder "contract_template_share" and shares it to
     * a WeChat chat.
     */
    private fun shareTemplatePdfToWechat(item: ContractTemplateItem) {
        // A null file becomes an empty string before resolving, and surrounding spaces are trimmed
        // first.
        val realFileUrl = TextParseUtil.getImageUrl(item.file?.trim().orEmpty())
        if (realFileUrl.isEmpty()) {
            DMG.show("分享链接无效")
            return
        }

        // Runs in the activity's lifecycle scope, so the download is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            showLoading()
            // The download runs on the IO dispatcher; the spinner stays up until it returns.
            val file = withContext(Dispatchers.IO) {
                ContractSharePdfDownloader.downloadToCache(
                    File(cacheDir, "contract_template_share"),
                    realFileUrl,
                    buildPdfFileName(item, realFileUrl)
                )
            }
            hideLoading()

            // A null result or a file missing on disk counts as a failed download.
            if (file == null || !file.exists()) {
                DMG.show("文件下载失败，请重试")
                return@launch
            }

            // Shares the local file by absolute path and name to a single chat (the SESSION
            // scene).
            WechatShareHelper.getInstance(mContext).shareFile(
                file.absolutePath,
                file.name,
                WechatShareHelper.ShareScene.SESSION
            )
        }
    }

    /**
     * "<name>_<id>.<extension>", with characters not allowed in file names replaced by "_"; the
     * extension is read from the URL and falls back to "pdf".
     */
    fun buildPdfFileName(item: ContractTemplateItem, fileUrl: String): String {
        // Each run of path separators, reserved characters or whitespace becomes one underscore:
        // "A/B  C" gives "A_B_C". A name made only of such characters falls back to
        // contract_template.
        val safeName = (item.name ?: "contract_template")
            .replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_")
            .trim('_')
            .ifEmpty { "contract_template" }
        // Query and fragment are cut off before the last dot is read: a URL ending in /b.PDF?t=1
        // gives pdf. A URL with no dot after its host name yields text containing a slash, which
        // fails the 1-to-10 letters-or-digits check and falls back to pdf.
        val extension = fileUrl.substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('.', "")
            .takeIf { it.matches(Regex("^[A-Za-z0-9]{1,10}$")) }
            ?.lowercase() ?: "pdf"
        // Without an id, the current time in milliseconds keeps names apart.
        return "${safeName}_${item.id ?: System.currentTimeMillis()}.${extension}"
    }

    inner class ContractTemplateAdapter :
        BaseQuickAdapter<ContractTemplateItem, BaseViewHolder>(R.layout.item_contract_template) {
        override fun convert(holder: BaseViewHolder, item: ContractTemplateItem) {
            holder.setText(R.id.tv_name, item.name ?: "")
            val tvCollect = holder.getView<ShapeTextView>(R.id.tv_collect)
            // Only the exact value "yes" counts as collected.
            if (item.isCollect == "yes") {
                tvCollect.text = "已收藏"
                // Collected rows get a red outline and red text; other rows get a grey outline
                // with dark text.
                tvCollect.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#EE342B"))
                    .intoBackground()
                tvCollect.setTextColor(Color.parseColor("#EE342B"))
            } else {
                tvCollect.text = "收藏"
                tvCollect.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#CCCCCC"))
                    .intoBackground()
                tvCollect.setTextColor(Color.parseColor("#454545"))
            }
        }
    }
}
