/*
 * Shows a paged list of archived contracts in a pull-to-refresh list, where each row can be
 * opened, deleted or shared to WeChat, and a button opens the upload screen. Every request goes
 * through ContractViewModel. Its LiveData results come back to the observers in setupObservers,
 * which use the isRefreshingLocal flag to tell a refresh from a load-more. Deleting a contract, or
 * receiving a ContractChangedEvent on the EventBus, reloads the first page. The inner adapter lays
 * out up to four square thumbnails per row from JSON-encoded image lists.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityContractArchiveBinding
import com.quadevex.pmtmerchants.ext.eventbus.ContractChangedEvent
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractArchiveItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ContractViewModel
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityContractArchive @Inject constructor() :
    Hilt_ActivityContractArchive<ContractViewModel, ActivityContractArchiveBinding>() {

    /**
     * Set by the refresh and load-more listeners and by a successful delete, and read by the list
     * and error observers to decide whether to finish a refresh or a load-more. It is a single
     * flag, so it only reflects the most recent request.
     */
    private var isRefreshingLocal = false

    /**
     * Lazy so it is built on first use in setUpViews. The child view ids must be registered here,
     * or the child click listener never receives taps on the delete icon or the share text.
     */
    private val mAdapter: ContractArchiveAdapter by lazy {
        ContractArchiveAdapter().apply {
            addChildClickViewIds(R.id.iv_delete, R.id.tv_share)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        // Observers and the EventBus subscription are set up before the first load, so the first
        // result is not delivered to an activity that cannot handle it yet.
        setUpViews()
        setupObservers()
        registerEvent()

        // Trigger initial load
        mBinding.refreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setUpViews() {
        mBinding.run {
            tvTopBar.setTitle("合同存档")

            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                // Passing true asks the view model for the first page, and passing false asks for
                // the next one.
                setOnRefreshListener {
                    isRefreshingLocal = true
                    mViewModel.getContractList(true)
                }

                setOnLoadMoreListener {
                    isRefreshingLocal = false
                    mViewModel.getContractList(false)
                }
            }

            rlRecycler.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter
            }

            // Opens the detail screen and hands over the tapped row as a Serializable extra under
            // the key "contractItem".
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                ARouter.getInstance().build("/app/ACTIVITY_URL_CONTRACT_VIEW")
                    .withSerializable("contractItem", item)
                    .navigation(this@ActivityContractArchive)
            }

            mAdapter.setOnItemChildClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                if (view.id == R.id.iv_delete) {
                    showDeleteConfirmDialog(item)
                } else if (view.id == R.id.tv_share) {
                    item?.let { archiveItem ->
                        val rawImages = archiveItem.file
                        
                        // The share link is built from the item's file field, not from its images.
                        // If getImageUrl returns an empty string, the share is cancelled with a
                        // toast.
                        val shareImageUrl = TextParseUtil.getImageUrl(rawImages)

                        if (shareImageUrl.isEmpty()) {
                            DMG.show("分享链接无效")
                            return@let
                        }

                        val wechatHelper = WechatShareHelper.getInstance(this@ActivityContractArchive)
                        
                        val currentUser = mViewModel.userManager.currentUser.value
                        val avatarUrl = currentUser?.avatar
                        // Avatar is used as the share thumbnail when present
                        val absoluteAvatarUrl = if (!avatarUrl.isNullOrBlank()) {
                             TextParseUtil.getImageUrl(avatarUrl)
                        } else null

                        if (!absoluteAvatarUrl.isNullOrEmpty()) {
                            wechatHelper.shareWebpageWithThumbUrl(
                                this@ActivityContractArchive,
                                archiveItem.name ?: "",
                                "分享合同存档",
                                shareImageUrl,
                                absoluteAvatarUrl,
                                WechatShareHelper.ShareScene.SESSION
                            )
                        } else {
                            wechatHelper.shareWebpage(
                                archiveItem.name ?: "",
                                "分享合同存档",
                                shareImageUrl,
                                null,
                                WechatShareHelper.ShareScene.SESSION
                            )
                        }
                    }
                }
            }

            btUploadContract.setOnClickListener {
                ARouter.getInstance().build("/app/ACTIVITY_URL_CONTRACT_UPLOAD")
                    .navigation(this@ActivityContractArchive)
            }
        }
    }

    private fun setupObservers() {
        // In both branches setList replaces the whole adapter contents with the delivered list,
        // rather than appending to it. On a refresh, an empty or null list clears the rows and
        // installs the empty view. On a load-more, an empty list only stops the footer animation
        // and leaves the current rows alone.
        mViewModel.contractListLiveData.observe(this) { list ->
            if (isRefreshingLocal) {
                if (list.isNullOrEmpty()) {
                    mAdapter.setList(emptyList())
                     val emptyView = ViewUtils.getEmptyViewForHome(mContext, "暂无数据")
                    mAdapter.setEmptyView(emptyView)
                } else {
                    mAdapter.setList(list.toMutableList())
                }
                mBinding.refreshLayout.finishRefresh()
            } else {
                if (list.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mAdapter.setList(list.toMutableList())
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        // Load-more is switched on or off with every page. The no-more-data footer is only shown
        // after a load-more, so a refresh that returns the last page does not leave a refresh in
        // an unfinished state.
        mViewModel.hasMoreContractListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshingLocal) {
                 mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Finishes whichever gesture the flag says is in progress with a failed state, so the
        // header or footer stops spinning after an error.
        mViewModel.errorMsgLiveData.observe(this) {
                    it?.errMsg?.let { msg -> DMG.show(msg) }
                    if (isRefreshingLocal) {
                        mBinding.refreshLayout.finishRefresh(false)
                    } else {
                        mBinding.refreshLayout.finishLoadMore(false)
                    }
                }

        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }

        // After a successful delete, page one is requested directly, without the refresh
        // animation. Setting the flag first makes the list observer take the refresh branch and
        // call finishRefresh.
        mViewModel.contractDelLiveData.observe(this) { success ->
            if (success) {
                DMG.show("删除成功")
                // Refresh list
                isRefreshingLocal = true
                mViewModel.getContractList(true)
            }
        }
    }

    private fun showDeleteConfirmDialog(item: ContractArchiveItem?) {
        // A null item or a null id stops here with a toast, so the confirm action below only runs
        // for an item that had an id when the dialog opened.
        if (item?.id == null) {
            DMG.show("合同信息错误")
            return
        }
        
        DialogHelper.showNomalDialog(
            mContext,
            "",
            "确认删除？",
            DialogInterface.OnClickListener { _, _ ->
                mViewModel.contractDel(item.id!!)
            },
            null
        )
    }

    private fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Unregistering here pairs with the registration made in onCreate, so EventBus does not keep
     * delivering events to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEvent()
    }

    /**
     * Called on the main thread whenever a ContractChangedEvent is posted. autoRefresh runs the
     * refresh listener, which sets the flag and reloads page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: ContractChangedEvent) {
        // Refresh list
        mBinding.refreshLayout.autoRefresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_contract_archive

    override fun getViewModelId(): Int = 0

    inner class ContractArchiveAdapter :
        BaseQuickAdapter<ContractArchiveItem, BaseViewHolder>(R.layout.item_contract_archive) {

        // Image size: (screen width - 60dp) / 4
        private val imageSize by lazy {
            // Divides the screen width, less 60.getDp() pixels, between four images. For example,
            // a 1080 px screen where 60.getDp() is 180 gives (1080 - 180) / 4 = 225 px per side.
            // The value is computed once per adapter.
            val screenWidth = mContext.resources.displayMetrics.widthPixels
            (screenWidth - 60.getDp()) / 4
        }

        /**
         * Each string is parsed as a JSON array of URLs, and its entries are appended in order. A
         * string that fails to parse, such as a bare path, is added as it is. For example,
         * ["[\"a.jpg\",\"b.jpg\"]", "c.jpg"] gives a.jpg, b.jpg, c.jpg.
         */
        private fun parseImageUrls(imagesJsonStrings: List<String>?): List<String> {
            if (imagesJsonStrings.isNullOrEmpty()) return emptyList()
            val resultList = ArrayList<String>()
            val gson = Gson()
            val type = object : TypeToken<List<String>>() {}.type
            imagesJsonStrings.forEach { str ->
                try {
                    val urlList = gson.fromJson<List<String>>(str, type)
                    resultList.addAll(urlList)
                } catch (e: Exception) {
                    e.printStackTrace()
                    resultList.add(str)
                }
            }
            return resultList
        }

        override fun convert(holder: BaseViewHolder, item: ContractArchiveItem) {
            holder.setText(R.id.tv_title, item.name ?: "")

            val urls = parseImageUrls(item.images)
            // At most four thumbnails are shown, however many URLs the item has.
            val count = urls.size.coerceAtMost(4)

            val ivImg1: ImageView = holder.getView(R.id.iv_image_1)
            val ivImg2: ImageView = holder.getView(R.id.iv_image_2)
            val ivImg3: ImageView = holder.getView(R.id.iv_image_3)
            val ivImg4: ImageView = holder.getView(R.id.iv_image_4)

            val imageViews = listOf(ivImg1, ivImg2, ivImg3, ivImg4)

            // Set dynamic size for all ImageViews
            imageViews.forEach { iv ->
                val params = iv.layoutParams
                // Views with no layout params keep their XML size. requestLayout still runs so any
                // new size takes effect.
                if (params != null) {
                    params.width = imageSize
                    params.height = imageSize // Ensure square
                }
                iv.requestLayout()
            }

            // Show and load images
            if (count >= 1) {
                ivImg1.visibility = View.VISIBLE
                val url = TextParseUtil.getImageUrl(urls[0])
                AppImageLoader.getInstance().displayImage(url, ivImg1)
            } else {
                // Hiding the unused slots matters because row views are recycled and may still
                // show images from an earlier item.
                ivImg1.visibility = View.GONE
            }

            if (count >= 2) {
                ivImg2.visibility = View.VISIBLE
                val url = TextParseUtil.getImageUrl(urls[1])
                AppImageLoader.getInstance().displayImage(url, ivImg2)
            } else {
                ivImg2.visibility = View.GONE
            }

            if (count >= 3) {
                ivImg3.visibility = View.VISIBLE
                val url = TextParseUtil.getImageUrl(urls[2])
                AppImageLoader.getInstance().displayImage(url, ivImg3)
            } else {
                ivImg3.visibility = View.GONE
            }

            if (count >= 4) {
                ivImg4.visibility = View.VISIBLE
                val url = TextParseUtil.getImageUrl(urls[3])
                AppImageLoader.getInstance().displayImage(url, ivImg4)
            } else {
                ivImg4.visibility = View.GONE
            }
        }
    }
}
