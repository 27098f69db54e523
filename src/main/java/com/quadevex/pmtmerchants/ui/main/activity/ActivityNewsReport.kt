/*
 * Lets the user report a content item chosen by contentId. The user picks one reason from a
 * single-choice list, writes up to 200 characters of detail and can attach pictures. handleSubmit
 * checks a reason is picked, the trimmed text is non-empty, there are at most 9 pictures and
 * contentId is positive, in that order, stopping at the first failure with a toast. It then calls
 * NewsReportViewModel.reportContent. The observers react to that call: they toast and close on
 * success, show error messages and toggle the loading view.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityNewsReportBinding
import com.quadevex.pmtmerchants.ui.main.bean.NewsReportItem
import com.quadevex.pmtmerchants.ui.main.viewmodel.NewsReportViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityNewsReport @Inject constructor() :
    Hilt_ActivityNewsReport<NewsReportViewModel, ActivityNewsReportBinding>() {

    @JvmField
    @Autowired
    var contentId: Int = 0

    private val mAdapter: NewsReportAdapter by lazy { NewsReportAdapter() }
    /**
     * Reasons with ids 0 to 3, and the first is checked by default. The adapter gets asList(), a
     * view backed by this array, so the click handler changes these same objects.
     */
    private var reportArray = arrayOf(
        NewsReportItem("广告刷屏", 0, true),
        NewsReportItem("与事实不符", 1, false),
        NewsReportItem("低俗、违规", 2, false),
        NewsReportItem("其他", 3, false)
    )

    override fun getViewModelId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_news_report
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this,
            ContextCompat.getColor(mContext, com.quadevex.pmtmerchants.R.color.app_nav_background), false)
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("举报")
        mBinding.pivView.apply {
            // The 9 here matches the picture limit that handleSubmit enforces.
            initDefaultView(
                "添加图片",
                9
            )
            iPicImageViewChooseImgBlock = {
            }
        }

        // The 200 cap is the same maximum that updateContentCount displays.
        mBinding.etContent.filters = arrayOf(InputFilter.LengthFilter(200))
        // Sets the counter once before the watcher is attached, so it starts correct, for example
        // "0/200".
        updateContentCount(mBinding.etContent.text?.length ?: 0)
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateContentCount(s?.length ?: 0)
            }
        })

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // Single choice: tapping the checked row does nothing. Otherwise every row is cleared and
        // the tapped row checked, then the list redraws fully. For example, tapping row 2 while
        // row 0 is checked makes only row 2 checked.
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter.getItem(position)
                if (item.isChecked) {
                    return
                }
                mAdapter.data.forEach {
                    it?.apply {
                        this.isChecked = false
                    }
                }
                item.isChecked = true
                mAdapter.notifyDataSetChanged()
            }
        })

        mAdapter.setList(reportArray.asList())

        mBinding.btCommit.setOnClickListener {
            handleSubmit()
        }
    }

    private fun setupObservers() {
        // Only a true value toasts and closes the screen; false is ignored.
        mViewModel.reportContentLiveData.observe(this) {
            if (it) {
                DMG.show("举报成功")
                finish()
            }
        }
        // Shows a message only when both the error object and its errMsg are non-null.
        mViewModel.errorMsgLiveData.observe(this) {
            it?.apply {
                errMsg?.run {
                    DMG.show(this)
                }
            }
        }
        mViewModel.showLoadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun handleSubmit() {
        // A null result means no reason is checked, so the user is asked to pick one.
        val item = mAdapter.data.firstOrNull { it.isChecked }
        if (item == null) {
            DMG.show("请选择举报原因")
            return
        }

        // Trimming makes input of only whitespace count as empty.
        val content = mBinding.etContent.text?.toString()?.trim().orEmpty()
        if (content.isEmpty()) {
            DMG.show("请输入举报详细信息")
            return
        }

        // Skip the placeholder "add" entry of the picture grid
        val adapterList = mBinding.pivView.getAdapterData().mapNotNull {
            if (!it.isAdd) {
                it
            } else {
                null
            }
        }
        // More than 9 pictures blocks the submission with a toast.
        if (adapterList.size > 9) {
            DMG.show("最多上传9张图片")
            return
        }
        // Checked last, so a bad id is reported only after the form itself is valid.
        if (contentId <= 0) {
            DMG.show("资讯ID无效")
            return
        }
        // Sends the reason's text rather than its numeric id, together with the trimmed detail
        // text and the non-placeholder pictures.
        mViewModel.reportContent(contentId, item.reportName, content, adapterList)
    }

    private fun updateContentCount(currentLength: Int) {
        // For example, 37 characters shows "37/200".
        mBinding.tvCountContent.text = "${currentLength}/200"
    }


    /**
     * Draws each reason's name and a checked or unchecked icon from isChecked. A change appears
     * only after the click handler calls notifyDataSetChanged.
     */
    inner class NewsReportAdapter : BaseQuickAdapter<NewsReportItem, BaseViewHolder>(R.layout.item_news_report) {
        var iTemplateAdapterBlock: (() -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: NewsReportItem) {
            holder.setText(R.id.tv_name, item.reportName)
            if (item.isChecked) {
                holder.setImageResource(R.id.iv_checked, R.mipmap.ic_vip_agreement_checked)
            } else {
                holder.setImageResource(R.id.iv_checked, R.mipmap.ic_vip_agreement_normal)
            }
        }
    }
}
