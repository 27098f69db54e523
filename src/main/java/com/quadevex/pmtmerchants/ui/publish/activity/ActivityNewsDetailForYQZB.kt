/*
 * Shows the detail screen for one tender post and its quotation list. It asks NewsDetailViewModel
 * for the content, fills the header, body, image, report, contract and bottom views from it, then
 * loads a paged quotation list whose kind depends on whether the signed-in user published the
 * post. Follow, collect, share, delete, take-down and republish actions go to the view model.
 * Follow and collect results update a local copy of the content instead of reloading it, while a
 * successful share reloads the content. A loading mask stays up and load-more stays off until the
 * first content or an error arrives.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityNewsDetailForYqzbBinding
import com.quadevex.pmtmerchants.ext.eventbus.OperateNewsSuccessEvent
import com.quadevex.pmtmerchants.ext.eventbus.SubmitQuotationSuccessEvent
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsDetailViewModel
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.max
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityNewsDetailForYQZB @Inject constructor() :
    Hilt_ActivityNewsDetailForYQZB<NewsDetailViewModel, ActivityNewsDetailForYqzbBinding>() {

    /**
     * The ARouter injector sets this from the "contentId" intent extra and keeps 0 when the extra
     * is missing. Every view-model call on this screen uses it.
     */
    @JvmField
    var contentId = 0

    //用户登录信息
    @Inject
    lateinit var userManager: UserManager

    /**
     * Stays null until the first content load. Until then the follow and collect result handlers
     * change nothing.
     */
    private var currentContentInfo: ContentInfo? = null

    //报价列表的类型
    private var offerListType = "his"

    override fun getLayoutId(): Int {
        return R.layout.activity_news_detail_for_yqzb
    }

    override fun getViewModelId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        // The mask hides the page until content or an error arrives. Load-more stays off until the
        // content observer turns it on.
        mBinding.llContentMask.visibility = View.VISIBLE
        mBinding.customContentQuotationView.visibility = View.GONE
        mBinding.llOperate.visibility = View.GONE

        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        setUpViews()
        setupObservers()
        registerEvent()
        //获取文章内容数据
        mViewModel.getContentInfo(contentId.toString())
    }

    //设置view点击事件
    private fun setUpViews() {
        mBinding.tvTopBar.title = "招标详情"
        //关注或者取消关注动作
        mBinding.customHeaderView.iNewsDetailHeaderViewOnclickCollectBlock =
            {
                mViewModel.collectSet(
                    currentContentInfo?.issuer?.id ?: 0,
                    currentContentInfo?.issuer?.type ?: ""
                )
            }
        //对资讯的文章点击事件
        mBinding.customContentBottomView.apply {
            // The content is collected with the type string "tender". The result handler toggles
            // the local state.
            setINewsDetailContentZBBottomViewOnClickCollectBlock {
                mViewModel.collectContent(contentId, "tender")
            }
            //分享成功回调
            setINewsDetailContentZBBottomViewOnShareSuccessBlock {
                // When the forward call succeeds, contentForwardLiveData reloads the whole
                // content.
                mViewModel.contentForward(contentId)
            }
        }
        //下拉刷新，不使用
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        //上拉加载动作
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Pages use the offerListType chosen by the content observer. This call passes false,
            // while the first load passes true.
            mViewModel.getOfferList(false, contentId, offerListType)
        }
        //删除
        mBinding.ivDelete.setOnClickListener {
            // The delete request is sent only from the dialog's confirm button. The other button
            // has no listener.
            DialogHelper.showNomalDialog(this, "", "确定要删除这条资讯吗？",
                { _, _ ->
                    mViewModel.deleteContent(contentId)
                }, null)
        }
        //下架
        mBinding.tvTakeOff.setOnClickListener {
            DialogHelper.showNomalDialog(this, "", "确定要下架这条资讯吗？",
                { _, _ ->
                    mViewModel.closeContent(contentId)
                }, null)
        }
        //重新发布
        mBinding.tvRePublic.setOnClickListener {
            // Opens the publish screen with this id as a string, so the post can be published
            // again.
            ARouter.getInstance().build("/app/ACTIVITY_URL_PUBLISH_FOR_QYZB")
                .withString("publicId", contentId.toString()).navigation(this)
        }
    }

    private fun setupObservers() {
        //文章内容信息
        mViewModel.getContentInfoLiveData.observe(this) {
            it?.run {
                fillContentData(it)

                mBinding.llContentMask.visibility = View.GONE
                mBinding.customContentQuotationView.visibility = View.VISIBLE

                // Load-more starts working here. The list is "his" only when both user ids are
                // non-null and equal, so a signed-out user (null id) gets "mine" and the "我的报价"
                // title.
                mBinding.refreshLayout.setEnableLoadMore(true)
                //当前用户
                val user = userManager.currentUser.value
                //根据是否是当前用户，设置报价列表的数据及列表的标题。
                val isCurrentUserPublish = user?.id != null && userId != null && user.id == userId
                //报价列表类型
                offerListType = if (isCurrentUserPublish) "his" else "mine"
                //列表标题
                val offerQuotationTitle = if (isCurrentUserPublish) "用户报价" else "我的报价"
                mBinding.customContentQuotationView.setQuotationTitle(offerQuotationTitle)
                //获取报价列表
                mViewModel.getOfferList(
                    true,
                    contentId, offerListType
                )
            }
        }
        //报价列表信息
        mViewModel.offerListLiveData.observe(this) {
            // The view also receives currentContentInfo along with the list, and finishLoadMore
            // stops the footer spinner.
            mBinding.customContentQuotationView.setQuotationList(it, currentContentInfo)
            mBinding.refreshLayout.finishLoadMore()
        }
        //是否有更多报价列表
        mViewModel.hasMoreOfferListDataLiveData.observe(this) {
            mBinding.refreshLayout.setEnableLoadMore(it)
            // With no more data the footer shows the end state, so scrolling further sends no more
            // requests.
            if (!it) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        //错误信息
        mViewModel.errorMsgLiveData.observe(this) {
            it?.run {
                errMsg?.run {
                    DMG.show(this)
                }
            }
            // Runs for any failed request, including the first content load. The mask is removed
            // anyway, and finishLoadMore(false) marks the page load as failed.
            mBinding.llContentMask.visibility = View.GONE
            mBinding.refreshLayout.finishLoadMore(false)
        }
        //显示loading动画
        mViewModel.showLoadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        //用户关注结果回调
        mViewModel.collectSetLiveData.observe(this@ActivityNewsDetailForYQZB) {
            //刷新Header
            if (it) {
                // Flips the issuer's follow flag without a refetch: "yes" becomes "no", and any
                // other value, null included, becomes "yes".
                currentContentInfo?.let { info ->
                    info.issuer?.let { issuer ->
                        currentContentInfo =
                            info.copy(issuer = issuer.copy(isCollect = if (issuer.isCollect == "yes") "no" else "yes"))
                        mBinding.customHeaderView.updateCollectStatus(currentContentInfo)
                    }
                }
            }
        }
        //文章关注结果回调
        mViewModel.collectContentLiveData.observe(this@ActivityNewsDetailForYQZB) {
            // Example: isCollect "no" with collectNum 5 becomes "yes" with 6. "yes" with 0 becomes
            // "no", and max keeps the count at 0. A null count counts as 0.
            if (it && currentContentInfo != null) {
                val isCollect = if (currentContentInfo!!.isCollect == "yes") "no" else "yes"
                val collectNum = if (isCollect == "yes") {
                    (currentContentInfo!!.collectNum ?: 0) + 1
                } else {
                    max(0, (currentContentInfo!!.collectNum ?: 0) - 1)
                }
                currentContentInfo =
                    currentContentInfo?.copy(
                        isCollect = isCollect,
                        collectNum = collectNum
                    )
                mBinding.customContentBottomView.updateCollectStatus(currentContentInfo!!)

            }

        }
        //分享后转发回调
        mViewModel.contentForwardLiveData.observe(this@ActivityNewsDetailForYQZB) {
            // Reloading the content runs the content observer again, which also reloads the
            // quotation list from the start.
            if (it) {
                //刷新文章头部信息
                mViewModel.getContentInfo(contentId.toString())
            }
        }
        //删除
        mViewModel.deleteContentLiveData.observe(this@ActivityNewsDetailForYQZB) {
            if (it) {
                DMG.show("删除成功")
                // Other screens that subscribe to this event can refresh. Then this screen closes.
                EventBus.getDefault().post(OperateNewsSuccessEvent())
                finish()
            }
        }
        //下架
        mViewModel.closeContentLiveData.observe(this@ActivityNewsDetailForYQZB) {
            if (it) {
                DMG.show("下架成功")
                EventBus.getDefault().post(OperateNewsSuccessEvent())
                // The buttons switch at once, without reloading the content.
                mBinding.tvTakeOff.visibility = View.GONE
                mBinding.tvRePublic.visibility = View.VISIBLE
            }
        }
    }


    private fun fillContentData(it: ContentInfo) {
        currentContentInfo = it
        //内容
        mBinding.customContentView.setContentInfo(it)
        //图片
        mBinding.customImageView.setContentInfo(it)
        //举报
        mBinding.customReportView.setContentId(contentId)
        //合同
        mBinding.customContentContractView.setContentInfo(it)
        //关注、评论、分享等
        mBinding.customContentBottomView.setContentInfo(it)
        //当前用户
        val user = userManager.currentUser.value
        //判断是否是当前用户
        val isCurrentUser =
            it.userId != null && user?.id != null && it.userId == user.id
        //删除、下架按钮
        mBinding.llOperate.visibility = if (isCurrentUser) View.VISIBLE else View.GONE
        //是否上下架显示
        if (isCurrentUser) {
            // Any other status leaves both buttons as they already are.
            when (it.status) {
                "open" -> {
                    mBinding.tvTakeOff.visibility = View.VISIBLE
                    mBinding.tvRePublic.visibility = View.GONE
                }
                "close" -> {
                    mBinding.tvTakeOff.visibility = View.GONE
                    mBinding.tvRePublic.visibility = View.VISIBLE
                }
            }
        }
        //文章头部
        //当发布者是当前用户，文章icon则不显示关注按钮
        val hideIcon = !isCurrentUser
        // The publisher's own header gets hideIcon false, and every other viewer gets true.
        mBinding.customHeaderView.setContentInfo(it, hideIcon)
    }

    //注册EventBus
    private fun registerEvent() {
        // Registration happens in onCreate, so onEvent receives SubmitQuotationSuccessEvent on the
        // main thread and reloads the list with the first argument true.
        EventBus.getDefault().register(this)
    }

    //注销EventBus
    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering pairs with registerEvent, so EventBus stops holding and calling this
        // activity after it is destroyed.
        unRegisterEvent()
    }

    //提交报价成功回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: SubmitQuotationSuccessEvent) {
        //刷新报价列表
        mViewModel.getOfferList(
            true,
            contentId, offerListType
        )
    }
}
