/*
 * Lets the user write a new post or edit an existing one, with a title, body text, an anonymity
 * checkbox and a picker of photos and videos, and sends it through NewsPublicViewModel. onCreate
 * styles the status bar, wires the inputs and LiveData observers, and only when publicId is
 * non-empty asks the view model for the stored post, which fillContentData then writes back into
 * the form. The publish button checks the text fields, collects the chosen media and calls
 * publishContent. A true publish result closes the screen.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.databinding.ActivityPublishForYslbmBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsPublicViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityPublishForYSLBM @Inject constructor() :
    Hilt_ActivityPublishForYSLBM<NewsPublicViewModel, ActivityPublishForYslbmBinding>() {

    /**
     * Read from the "publicId" intent extra by the matching ISyringe class. Null or empty means a
     * new post; otherwise it is passed to getContentInfo and, parsed as an Int, to publishContent.
     */
    @JvmField
    @Autowired(name = "publicId")
    var publicId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this, 
            ContextCompat.getColor(mContext, com.quadevex.pmtmerchants.R.color.app_nav_background), 
            false
        )
        setUpViews()
        setupObservers()
        
        // The non-null assertion is needed because a mutable property cannot be smart-cast; the
        // check on the line above makes it non-null here.
        if (!publicId.isNullOrEmpty()) {
            mViewModel.getContentInfo(publicId!!)
        }
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("药商来帮忙")
        mBinding.pivView.initDefaultView("上传照片/视频", 9, true)
        mBinding.pivView.iPicImageViewChooseImgBlock = {
            // 点击上传图片
        }
        
        // 设置标题最大长度
        mBinding.etTitle.filters = arrayOf(InputFilter.LengthFilter(100))
        // Sets the label before the listener exists so it reads "0/100" on an empty field; the
        // LengthFilter above keeps typed input at 100 characters or fewer.
        updateTitleCount(mBinding.etTitle.text?.length ?: 0)

        // 设置标题文本监听
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Also fires when fillContentData calls setText, so the counter follows both
                // typing and loaded text.
                updateTitleCount(s?.length ?: 0)
            }
        })

        // 设置帖子内容最大长度
        mBinding.etContent.filters = arrayOf(InputFilter.LengthFilter(1000))
        updateContentCount(mBinding.etContent.text?.length ?: 0)

        // 设置帖子内容文本监听
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateContentCount(s?.length ?: 0)
            }
        })

        // 设置发布按钮点击事件
        mBinding.btPublic.setOnClickListener {
            onPublishClick()
        }
    }

    private fun setupObservers() {
        // 观察发布状态
        mViewModel.publishContentLiveData.observe(this) { success ->
            if (success) {
                // Only a true value acts; false leaves the user on the screen with the input kept.
                DMG.show("发布成功")
                finish()
            }
        }

        // 观察错误消息
        mViewModel.errorMsgLiveData.observe(this) { errorMsgBean ->
            errorMsgBean?.errMsg?.let { DMG.show(it) }
        }

        // 观察加载状态
        mViewModel.showLoadingLiveData.observe(this) { isShow ->
            if (isShow) showLoading() else hideLoading()
        }

        // 观察内容信息
        mViewModel.getContentInfoLiveData.observe(this) { contentInfo ->
            contentInfo?.let { fillContentData(it) }
        }
    }

    private fun onPublishClick() {
        // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and is
        // rejected below.
        val title = mBinding.etTitle.text?.toString()?.trim() ?: ""
        val content = mBinding.etContent.text?.toString()?.trim() ?: ""

        if (TextUtils.isEmpty(title)) {
            DMG.show("请输入标题")
            return
        }

        if (TextUtils.isEmpty(content)) {
            DMG.show("请输入详情")
            return
        }

        // 根据图片集合状态, 取出真正的集合数据
        val images = ArrayList<LocalMedia>()
        // Entries flagged isAdd are skipped, so only real picked media are sent.
        mBinding.pivView.getAdapterData().forEach { localMedia ->
            if (!localMedia.isAdd) {
                images.add(localMedia)
            }
        }

        // 获取显示身份设置
        val accessibility = if (mBinding.cbAnonymous.isChecked) "anonymous" else "public"

        // The type "help" is fixed for this screen; an edit sends the post's id, a new post 0.
        mViewModel.publishContent(title, content, images, "help", accessibility, publicId?.toIntOrNull() ?: 0)
    }

    /**
     * 更新标题字数统计
     */
    private fun updateTitleCount(currentLength: Int) {
        mBinding.tvCountTitle.text = "$currentLength/100"
    }

    /**
     * 更新内容字数统计
     */
    private fun updateContentCount(currentLength: Int) {
        mBinding.tvCountContent.text = "$currentLength/1000"
    }

    /**
     * A null name, details or images field leaves that part of the form as it is. Images with a
     * null url are dropped. A duration above 0 makes a VIDEO entry that keeps the duration, e.g.
     * 15000 gives VIDEO with 15000; a null or 0 duration gives an IMAGE with 0. The picker's list
     * is replaced only when images is non-null.
     */
    private fun fillContentData(contentInfo: ContentInfo) {
        mBinding.apply {
            contentInfo.name?.let {
                etTitle.setText(it)
                updateTitleCount(it.length)
            }
            contentInfo.details?.let {
                etContent.setText(it)
                updateContentCount(it.length)
            }

            contentInfo.images?.let { images ->
                val mediaList = ArrayList<LocalMedia>()
                images.forEach { imageVideoInfo ->
                    imageVideoInfo.url?.let { url ->
                        if ((imageVideoInfo.duration ?: 0L) > 0L) {
                            mediaList.add(
                                LocalMedia(
                                    false,
                                    "",
                                    url,
                                    MediaType.VIDEO,
                                    null,
                                    imageVideoInfo.duration ?: 0L
                                )
                            )
                        } else {
                            mediaList.add(
                                LocalMedia(
                                    false,
                                    "",
                                    url,
                                    MediaType.IMAGE,
                                    null,
                                    0L
                                )
                            )
                        }
                    }
                }
                pivView.setAdapterData(mediaList)
            }
        }
    }

    override fun getLayoutId(): Int = com.quadevex.pmtmerchants.R.layout.activity_publish_for_yslbm

    override fun getViewModelId(): Int = 0
}
