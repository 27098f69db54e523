/*
 * Shows the detail screen for one goods-for-sale content item and lets viewers comment, like,
 * collect and share it. onCreate hides the comments and owner controls behind a mask, wires the
 * view callbacks, registers the LiveData observers and then requests the content for contentId.
 * When content arrives, fillContentData stores it in currentContentInfo and fills the child views;
 * the mask is removed and the first comment page is requested. Like and collect results toggle
 * flags and counts on a copy of currentContentInfo without a reload, while share success reloads
 * the content. Delete and take-off post an OperateNewsSuccessEvent so other screens can refresh.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.databinding.ActivityNewsDetailForHwjsBinding
import com.quadevex.pmtmerchants.ext.eventbus.OperateNewsSuccessEvent
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsDetailViewModel
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlin.math.max

/**
 * The type parameters fix which view model and binding types the base class works with.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityNewsDetailForHWJS @Inject constructor() :
    Hilt_ActivityNewsDetailForHWJS<NewsDetailViewModel, ActivityNewsDetailForHwjsBinding>() {

    override fun getLayoutId(): Int {
        return com.quadevex.pmtmerchants.R.layout.activity_news_detail_for_hwjs
    }

    override fun getViewModelId(): Int {
        return 0
    }

    @Inject
    lateinit var userManager: UserManager

    /**
     * 内容id
     */
    @Autowired(name = "contentId")
    @JvmField
    var contentId: Int = 0

    /**
     * 当前内容信息
     */
    private var currentContentInfo: ContentInfo? = null;

    // 当前评论数
    private var commentTotal = 0

    // 是否是第一次加载评论
    private var isFirstLoadComment = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatuBarAndFontColor(
            this, ContextCompat.getColor(
                mContext,
                com.quadevex.pmtmerchants.R.color.app_nav_background
            ), false
        )

        // 获取内容信息
        mBinding.llContentMask.visibility = View.VISIBLE
        mBinding.customCommentView.visibility = View.GONE
        mBinding.llOperate.visibility = View.GONE
        // Load more stays off until content has arrived; the content observer turns it on.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        setUpViews()
        setupObservers()

        // contentId is sent as a string and is 0 if nothing set it.
        mViewModel.getContentInfo(contentId.toString())
    }

    // 初始化视图
    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("货物急售")

        mBinding.apply {
            // Collecting the issuer passes 0 and an empty type if the content has not loaded yet;
            // the result toggles issuer.isCollect in the collectSetLiveData observer.
            customHeaderView.iNewsDetailHeaderViewOnclickCollectBlock = {
                // 收藏
                mViewModel.collectSet(
                    currentContentInfo?.issuer?.id ?: 0, currentContentInfo?.issuer?.type ?: ""
                )
            }

            customDiscussView.apply {
                // Each discuss view callback only starts a request keyed by contentId; its outcome
                // arrives through the matching observer below.
                iNewsDetailDiscussViewSubmitCommentBlock =
                    { content: String, imgList: List<LocalMedia> ->
                        // 评论
                        mViewModel.submitComment(
                            contentId,
                            content,
                            imgList
                        )
                    }
                iNewsDetailDiscussViewOnClickLikeBlock = {
                    // 点赞
                    mViewModel.likeSet(contentId)
                }
                // This collects the content itself with type "goods", separate from collecting the
                // issuer in the header.
                iNewsDetailDiscussViewOnClickCollectBlock = {
                    // 收藏
                    mViewModel.collectContent(
                        contentId, "goods"
                    )
                }
                iNewsDetailDiscussViewOnShareSuccessBlock = {
                    // 分享
                    mViewModel.contentForward(contentId)
                }
            }

            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            // Passes false for the next page, whereas the content and comment-submit observers
            // pass true and also reset isFirstLoadComment.
            refreshLayout.setOnLoadMoreListener {
                // 加载更多
                mViewModel.getCommentList(false, contentId)
            }

            // 删除货物
            ivDelete.setOnClickListener {
                // Only the confirm action deletes; passing null as the other handler means
                // cancelling does nothing.
                DialogHelper.showNomalDialog(this@ActivityNewsDetailForHWJS,
                    "",
                    "确定要删除这条资讯吗？",
                    { dialog, which ->
                        mViewModel.deleteContent(contentId)
                    },
                    null)
            }
            // 货物下架
            tvTakeOff.setOnClickListener {
                DialogHelper.showNomalDialog(this@ActivityNewsDetailForHWJS,
                    "",
                    "确定要下架这条资讯吗？",
                    { dialog, which ->
                        mViewModel.closeContent(contentId)
                    },
                    null)
            }
            // 货物重新发布
            tvRePublic.setOnClickListener {
                // Re-publishing opens the publish screen with this content's id as the "publicId"
                // string.
                ARouter.getInstance().build("/app/ACTIVITY_URL_PUBLISH_FOR_HWJS")
                    .withString("publicId", contentId.toString()).navigation(
                        this@ActivityNewsDetailForHWJS
                    )
            }
        }
    }

    // 初始化观察者
    private fun setupObservers() {
        // Null results are ignored. This also runs after a share reload, so comments are fetched
        // again from the first page each time.
        mViewModel.getContentInfoLiveData.observe(
            this, Observer {
                // 内容信息
                it?.let {
                    fillContentData(it)

                    mBinding.llContentMask.visibility = View.GONE
                    mBinding.customCommentView.visibility = View.VISIBLE

                    mBinding.refreshLayout.setEnableLoadMore(true)
                    isFirstLoadComment = true
                    mViewModel.getCommentList(true, contentId)
                }
            })
        // Holds the latest total so it can be passed along with the next comment list.
        mViewModel.commentTotalLiveData.observe(
            this, Observer {
                // 评论数
                commentTotal = it
            })
        // isFirstLoadComment is true only for the first delivery after a reset, so load-more pages
        // that follow are passed with false.
        mViewModel.commentListLiveData.observe(
            this, Observer {
                // 评论列表
                mBinding.customCommentView.setCommentList(
                    it,
                    isFirstLoadComment,
                    commentTotal
                )

                if (isFirstLoadComment) {
                    isFirstLoadComment = false
                }

                mBinding.refreshLayout.finishLoadMore()
            })
        // When no more comments exist, load more is switched off and the footer shows the
        // no-more-data state.
        mViewModel.hasMoreCommentListDataLiveData.observe(
            this, Observer {
                // 是否还有更多评论
                mBinding.refreshLayout.setEnableLoadMore(it)
                if (!it) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            })
        // The mask is hidden even when the content never loaded, and a pending load more is ended
        // as failed.
        mViewModel.errorMsgLiveData.observe(
            this, Observer {
                // 错误信息
                it?.errMsg?.let { it1 ->
                    DMG.show(
                        it1
                    )
                }

                mBinding.llContentMask.visibility = View.GONE
                mBinding.refreshLayout.finishLoadMore(false)
            })
        // 显示加载
        mViewModel.showLoadingLiveData.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        })
        // After a successful comment, the input is cleared and comments reload from the first page
        // so the new one appears.
        mViewModel.submitCommentLiveData.observe(
            this, Observer {
                if (it) {
                    DMG.show("评论成功")

                    mBinding.customDiscussView.clearDialogContent()

                    // 发表评论成功后
                    isFirstLoadComment = true
                    mViewModel.getCommentList(true, contentId)
                }
            })
        // The flag toggles locally: "yes" becomes "no", and any other value, including null,
        // becomes "yes". Nothing changes when issuer is null or no content is held.
        mViewModel.collectSetLiveData.observe(
            this, Observer { success ->
                if (success) {
                    // 收藏成功
                    currentContentInfo?.let {
                        val issuer = it.issuer
                        if (issuer != null) {
                            val isCollect = if (issuer.isCollect == "yes") {
                                "no"
                            } else {
                                "yes"
                            }
                            currentContentInfo = it.copy(
                                issuer = issuer.copy(
                                    isCollect = isCollect
                                )
                            )
                            mBinding.customHeaderView.updateCollectStatus(currentContentInfo)
                        }
                    }
                }
            })
        // Example: isLike "yes" with likeNum 3 becomes "no" and 2; isLike "no" with likeNum null
        // becomes "yes" and 1. Decrements are clamped at 0, so a null count being unliked stays 0.
        mViewModel.likeSetLiveData.observe(
            this, Observer {
                // 点赞
                if (it) {

                    currentContentInfo?.let {
                        val isLike = if (it.isLike == "yes") {
                            "no"
                        } else {
                            "yes"
                        }
                        val likeNum = if (isLike == "yes") {
                            (it.likeNum ?: 0) + 1
                        } else {
                            val tmpLikeNum = (it.likeNum ?: 0) - 1
                            max(0, tmpLikeNum)
                        }
                        currentContentInfo = it.copy(
                            isLike = isLike, likeNum = likeNum
                        )
                        // The non-null assertion holds because currentContentInfo was assigned
                        // just above.
                        mBinding.customDiscussView.updateLikeStatus(currentContentInfo!!)
                    }
                }
            })
        // Same toggle and clamping as likes: collectNum 0 with isCollect "yes" becomes "no" and
        // max(0, -1) = 0.
        mViewModel.collectContentLiveData.observe(
            this, Observer {
                // 收藏
                if (it) {
                    currentContentInfo?.let {
                        val isCollect = if (it.isCollect == "yes") {
                            "no"
                        } else {
                            "yes"
                        }
                        val collectNum = if (isCollect == "yes") {
                            (it.collectNum ?: 0) + 1
                        } else {
                            val tmpCollectNum = (it.collectNum ?: 0) - 1
                            max(0, tmpCollectNum)
                        }
                        currentContentInfo = it.copy(
                            isCollect = isCollect, collectNum = collectNum
                        )
                        mBinding.customDiscussView.updateCollectStatus(currentContentInfo!!)
                    }
                }
            })
        // 分享
        mViewModel.contentForwardLiveData.observe(this, Observer {
            // Refetching updates the forward-related data and, through the content observer,
            // reloads the comments.
            if (it) {
                // 分享成功后重新拉取内容
                mViewModel.getContentInfo(contentId.toString())
            }
        })
        // 删除
        mViewModel.deleteContentLiveData.observe(this, Observer {
            // The event is posted before finishing so listeners can refresh lists that held this
            // item.
            if (it) {
                DMG.show("删除成功")

                EventBus.getDefault().post(OperateNewsSuccessEvent())

                finish()
            }
        })
        // 下架
        mViewModel.closeContentLiveData.observe(this, Observer {
            // Only the buttons are swapped; currentContentInfo.status is not changed and the
            // content is not reloaded.
            if (it) {
                DMG.show("下架成功")

                EventBus.getDefault().post(OperateNewsSuccessEvent())

                mBinding.tvTakeOff.visibility = View.GONE
                mBinding.tvRePublic.visibility = View.VISIBLE
            }
        })
    }

    /**
     * 填充内容数据
     */
    private fun fillContentData(contentInfo: ContentInfo) {
        // Stored first so the like and collect toggles and the header collect request work from
        // this data.
        this.currentContentInfo = contentInfo
        mBinding.apply {
            customContentView.setContentInfo(contentInfo)
            customContentView.setCanCallPhoneNoNeedVIP(contentInfo)
            customImageView.setContentInfo(contentInfo)
            customReportView.setContentId(contentId)
            customDiscussView.setContentInfo(contentInfo)

            // isMyContent is false if there is no current user or either id is null, so owner
            // controls appear only on an exact id match.
            val userInfo = userManager.currentUser.value
            val isMyContent: Boolean =
                contentInfo.userId != null && userInfo?.id != null && contentInfo.userId == userInfo.id

            llOperate.visibility =
                if (isMyContent) View.VISIBLE else View.GONE

            // A status other than "open" or "close" leaves both buttons at their existing
            // visibility.
            if (isMyContent) {
                if (contentInfo.status == "open") {
                    tvTakeOff.visibility = View.VISIBLE
                    tvRePublic.visibility = View.GONE
                } else if (contentInfo.status == "close") {
                    tvTakeOff.visibility = View.GONE
                    tvRePublic.visibility = View.VISIBLE
                }
            }

            // The second argument is true when the content belongs to someone other than the
            // current user.
            customHeaderView.setContentInfo(contentInfo, !isMyContent)
        }
    }
}
