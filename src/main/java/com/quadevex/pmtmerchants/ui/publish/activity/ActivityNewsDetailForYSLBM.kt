/*
 * Shows one published content item with its comments, and lets the viewer follow its issuer, like,
 * collect, share and comment; owners can also delete, take down or republish it. onCreate hides
 * the content and comment areas, wires the custom views' callbacks and buttons to
 * NewsDetailViewModel actions, registers the LiveData observers, and then requests the item. The
 * content observer fills the views and requests the first comment page. Action results come back
 * through observers that replace currentContentInfo with a copy that has toggled flags and counts,
 * then push it back into the custom views. isFirstLoadComment and commentTotal carry paging state
 * between the comment observers.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityNewsDetailForYslbmBinding
import com.quadevex.pmtmerchants.ext.eventbus.OperateNewsSuccessEvent
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsDetailViewModel
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityNewsDetailForYSLBM :
    Hilt_ActivityNewsDetailForYSLBM<NewsDetailViewModel, ActivityNewsDetailForYslbmBinding>() {

    /**
     * type chooses the section: values 1 and 2 pick the title, obj_type and republish route, and
     * any other value leaves all three unset.
     */
    @JvmField
    var type: Int = 1
    /**
     * contentId keys every view-model call; getContentInfo gets it as a string, and the other
     * calls get it as an Int.
     */
    @JvmField
    var contentId: Int = 1
    var obj_type = ""
    /**
     * True means the next list passed to setCommentList is a first page. It is set before each
     * page-one request and cleared once that list arrives, so later load-more pages are passed as
     * not first.
     */
    private var isFirstLoadComment: Boolean = true
    /**
     * Latest total from commentTotalLiveData, handed to setCommentList with every page; it stays 0
     * until that LiveData emits.
     */
    private var commentTotal: Int = 0

    @Inject
    lateinit var userManager: UserManager

    /**
     * Null until the first content arrives. Until then, follow, like and collect results change
     * nothing, and the follow callback sends issuer id 0 with an empty type.
     */
    private var currentContentInfo: ContentInfo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_news_detail_for_yslbm
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //设置状态栏颜色
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        // The mask stays up, and comments and owner operations stay hidden, until content loads or
        // an error arrives.
        mBinding.llContentMask.visibility = View.VISIBLE
        mBinding.customCommentView.visibility = View.GONE
        mBinding.llOperate.visibility = View.GONE

        // Paging stays off until content arrives; the content observer turns load-more on.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        setUpViews()
        setupObservers()

        // obj_type is set after setUpViews, but the collect callback only reads it when clicked,
        // so it sees this value. Type 1 gives "help", type 2 gives "news", and any other type
        // leaves it empty.
        when (type) {
            1 -> obj_type = "help"
            2 -> obj_type = "news"
        }

        //获取详情数据
        mViewModel.getContentInfo(contentId.toString())
    }

    private fun setUpViews() {
        when (type) {
            1 -> mBinding.tvTopBar.title = "药商来帮忙"
            2 -> mBinding.tvTopBar.title = "产地快讯"
        }

        //点击关注按钮
        mBinding.customHeaderView.iNewsDetailHeaderViewOnclickCollectBlock = {
            mViewModel.collectSet(
                currentContentInfo?.issuer?.id ?: 0,
                if (type == 1) currentContentInfo?.issuer?.type ?: "" else currentContentInfo?.issuer?.type ?: ""
            )
        }

        //提交评论
        mBinding.customDiscussView.iNewsDetailDiscussViewSubmitCommentBlock = { _data, _files ->
            mViewModel.submitComment(this.contentId, _data, _files)
        }

        //点赞
        mBinding.customDiscussView.iNewsDetailDiscussViewOnClickLikeBlock = {
            mViewModel.likeSet(this.contentId)
        }

        //收藏
        mBinding.customDiscussView.iNewsDetailDiscussViewOnClickCollectBlock = {
            mViewModel.collectContent(this.contentId, this.obj_type)
        }

        //转发
        mBinding.customDiscussView.iNewsDetailDiscussViewOnShareSuccessBlock = {
            mViewModel.contentForward(this.contentId)
        }

        //评论 分页
        mBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnLoadMoreListener {
                // Requests a later page (false), by which point isFirstLoadComment has already
                // been cleared.
                mViewModel.getCommentList(false, contentId)
            }
        }

        //点击删除
        mBinding.ivDelete.setOnClickListener {
            // Deletion runs only from the dialog's confirm callback; the second callback is null.
            DialogHelper.showNomalDialog(this, "", "确定要删除这条资讯吗？", {
                _, _ -> mViewModel.deleteContent(this.contentId)
            }, null)
        }

        //点击下架
        mBinding.tvTakeOff.setOnClickListener {
            DialogHelper.showNomalDialog(this, "", "确定要下架这条资讯吗？", {
                    _, _ -> mViewModel.closeContent(this.contentId)
            }, null)
        }

        //点击重新发布
        mBinding.tvRePublic.setOnClickListener {
            // Opens the publish route for the item's type, passing contentId as the string extra
            // "publicId". Types other than 1 and 2 do nothing.
            when (type) {
                1 -> {
                    //跳转到其他界面
                    ARouter.getInstance().build("/app/ACTIVITY_URL_PUBLISH_FOR_YSLBM")
                        .withString("publicId", this.contentId.toString())
                        .navigation(this)
                }

                2 -> {
                    //跳转到其他界面
                    ARouter.getInstance().build("/app/ACTIVITY_URL_PUBLISH_FOR_CDKX")
                        .withString("publicId", this.contentId.toString())
                        .navigation(this)
                }
            }
        }

    }

    private fun setupObservers() {

        //内容详情
        mViewModel.getContentInfoLiveData.observe(this) { _data ->
            _data?.let {
                // Every content emission, including the refetch after a share, refills the views
                // and restarts comments from page one.
                fillContentData(it)

                mBinding.llContentMask.visibility = View.GONE
                mBinding.customCommentView.visibility = View.VISIBLE

                mBinding.refreshLayout.setEnableLoadMore(true)

                //获取评论列表
                this.isFirstLoadComment = true
                mViewModel.getCommentList(true, this.contentId)
            }

        }

        mViewModel.commentTotalLiveData.observe(this) { _total ->
            this.commentTotal = _total
        }


        //评论列表
        mViewModel.commentListLiveData.observe(this) { _commentList ->
            mBinding.customCommentView.apply {
                // The flag is passed before it is cleared, so only the first list after a page-one
                // request is marked as first.
                this.setCommentList(_commentList, this@ActivityNewsDetailForYSLBM.isFirstLoadComment, this@ActivityNewsDetailForYSLBM.commentTotal)
                if (this@ActivityNewsDetailForYSLBM.isFirstLoadComment) {
                    this@ActivityNewsDetailForYSLBM.isFirstLoadComment = false
                }
            }
            // Ends the load-more indicator for first pages and later pages alike.
            mBinding.refreshLayout.finishLoadMore()
        }

        mViewModel.hasMoreCommentListDataLiveData.observe(this) {_hasMore->
            mBinding.refreshLayout.setEnableLoadMore(_hasMore)
            // false disables load-more and shows the no-more-data state; true enables it again.
            if ( !_hasMore ) {
                //没有更多数据了
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        //错误提示
        mViewModel.errorMsgLiveData.observe(this) {
            // The message is shown only when both the error and its errMsg are non-null. The mask
            // is always hidden and load-more always ends as failed.
            it?.let { it.errMsg?.let { it1 -> DMG.show(it1) } }

            mBinding.llContentMask.visibility = View.GONE
            mBinding.refreshLayout.finishLoadMore(false)
        }

        //等待框
        mViewModel.showLoadingLiveData.observe(this) {
            if (it) {
                this.showLoading()
            } else {
                this.hideLoading()
            }
        }

        //评论是否成功
        mViewModel.submitCommentLiveData.observe(this) { _isSuccess ->
            if (_isSuccess) {
                DMG.show("评论成功")
                mBinding.customDiscussView.clearDialogContent()

                // After a successful comment, the dialog is cleared and the list reloads from page
                // one.
                this.isFirstLoadComment = true
                mViewModel.getCommentList(true, this.contentId)
            }
        }

        //关注、取关
        mViewModel.collectSetLiveData.observe(this) { _isSuccess ->
            if (_isSuccess) {
                // On success, follow state toggles locally without a refetch: "yes" becomes "no",
                // and any other value becomes "yes".
                this.currentContentInfo?.let {
                    it.issuer?.let { _info ->
                        this.currentContentInfo = it.copy(issuer = _info.copy(isCollect = if (_info.isCollect == "yes") "no" else "yes"))
                        mBinding.customHeaderView.updateCollectStatus(this.currentContentInfo)
                    }

                }
            }

        }

        //点赞、取消点赞
        mViewModel.likeSetLiveData.observe(this) { _isSuccess ->
            if (_isSuccess) {
                this.currentContentInfo?.let {
                    // isLike "yes" with likeNum 5 gives "no" and 4. Any other isLike with a null
                    // likeNum gives "yes" and 1. A decrement from 0 is clamped back to 0.
                    val _newStatus = if (it.isLike == "yes") "no" else "yes"
                    var _newCount = it.likeNum ?: 0

                    if (_newStatus == "yes") {
                        _newCount++
                    } else {
                        _newCount--
                        _newCount = kotlin.math.max(0, _newCount)
                    }

                    // The copy keeps all other fields and replaces currentContentInfo, so the next
                    // toggle starts from this state.
                    this.currentContentInfo = it.copy(likeNum = _newCount, isLike = _newStatus)

                    mBinding.customDiscussView.updateLikeStatus(this.currentContentInfo!!)
                }
            }

        }

        //收藏、取消收藏
        mViewModel.collectContentLiveData.observe(this) { _isSuccess ->
            if (_isSuccess) {
                this.currentContentInfo?.let {
                    // Same toggle and clamping as for likes, applied to isCollect and collectNum.
                    val _newStatus = if (it.isCollect == "yes") "no" else "yes"
                    var _newCount = it.collectNum ?: 0

                    if (_newStatus == "yes") {
                        _newCount++
                    } else {
                        _newCount--
                        _newCount = kotlin.math.max(0, _newCount)
                    }

                    this.currentContentInfo = it.copy(collectNum = _newCount, isCollect = _newStatus)

                    mBinding.customDiscussView.updateCollectStatus(this.currentContentInfo!!)
                }
            }

        }

        //转发
        mViewModel.contentForwardLiveData.observe(this) {
            // The share count is refreshed by refetching the whole item, which also reloads
            // comments through the content observer.
            if (it) {
                //刷新转发次数
                mViewModel.getContentInfo(this.contentId.toString())
            }

        }

        //删除资讯
        mViewModel.deleteContentLiveData.observe(this) {
            if (it) {
                DMG.show("删除成功")
                EventBus.getDefault().post(OperateNewsSuccessEvent())
                this.finish()
            }

        }

        //下架资讯
        mViewModel.closeContentLiveData.observe(this) {
            // Unlike delete, take-down keeps the screen open and swaps the take-down button for
            // republish.
            if (it) {
                DMG.show("下架成功")
                EventBus.getDefault().post(OperateNewsSuccessEvent())

                mBinding.tvTakeOff.visibility = View.GONE
                mBinding.tvRePublic.visibility = View.VISIBLE
            }

        }

    }

    /**
     * Stores the item and hands it to each custom view; the report view receives only contentId.
     */
    private fun fillContentData(_contentInfo: ContentInfo) {
        this.currentContentInfo = _contentInfo

        mBinding.customContentView.setContentInfo(_contentInfo)

        mBinding.customImageView.setContentInfo(_contentInfo)

        mBinding.customReportView.setContentId(this.contentId)

        mBinding.customDiscussView.setContentInfo(_contentInfo)

        //是否可以删除 自己的内容
        val currentUserId = userManager.getCurrentUser().value?.id
        // Both ids must be non-null and equal. With no current user value, or an item without
        // userId, the operations row stays hidden.
        val canDelete = _contentInfo.userId != null && currentUserId != null && _contentInfo.userId == currentUserId
        mBinding.llOperate.visibility = if (canDelete) View.VISIBLE else View.GONE
        if (canDelete) {
            // A status other than "open" or "close" leaves both buttons at their layout
            // visibility.
            when (_contentInfo.status) {
                "open" -> {
                    //上架的
                    mBinding.tvTakeOff.visibility = View.VISIBLE
                    mBinding.tvRePublic.visibility = View.GONE
                }

                "close" -> {
                    //下架的
                    mBinding.tvTakeOff.visibility = View.GONE
                    mBinding.tvRePublic.visibility = View.VISIBLE
                }
            }
        }

        // The header receives !canDelete, so the flag is true for items the viewer does not own.
        mBinding.customHeaderView.setContentInfo(_contentInfo, !canDelete)
    }

}
