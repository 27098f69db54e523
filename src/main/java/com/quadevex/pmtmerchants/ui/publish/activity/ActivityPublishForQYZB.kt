/*
 * Tender publishing screen: it collects a title, details, contact, phone, a yes/no quotation
 * choice and up to 9 photos or videos, then hands them to NewsPublicViewModel.publishTender. The
 * view model pushes results back through LiveData: success closes the screen, errors show a toast,
 * and loading toggles a progress view. When a publicId is passed, the screen asks the view model
 * for the existing content, and fillContentData copies it into the same widgets. The widgets
 * themselves hold all form state, so onPublishClick reads everything back from the views,
 * including the quotation choice from tvQuotation's text.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityPublishForQyzbBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsPublicViewModel
import com.quadevex.pmtmerchants.utils.OptionsPickerUtil
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.UserInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The base class supplies mViewModel, mBinding and mContext for the view model and binding types
 * given here.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityPublishForQYZB @Inject constructor() :
    Hilt_ActivityPublishForQYZB<NewsPublicViewModel, ActivityPublishForQyzbBinding>() {

    @JvmField
    @Autowired
    var publicId: String? = null

    override fun getLayoutId(): Int = R.layout.activity_publish_for_qyzb

    override fun getViewModelId(): Int = 0

    /**
     * Views and observers are set up before getContentInfo runs, so the load result has a
     * registered observer and overwrites the company-based title prefill.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
        // If editing existing record, load content info
        publicId?.takeIf { it.isNotEmpty() }?.let { mViewModel.getContentInfo(it) }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpViews() {
        // Top bar title
        mBinding.tvTopBar.setTitle("企业招标")

        // Title input with length and counter
        mBinding.etTitle.run {
            // Assigning filters replaces any filters set in the layout; the counter is primed
            // before the listener exists, e.g. "0/100" for an empty field.
            filters = arrayOf(InputFilter.LengthFilter(100))
            updateTitleCount(text?.length ?: 0)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // afterTextChanged also fires for programmatic setText, so prefilled text
                    // updates the counter too.
                    updateTitleCount(s?.length ?: 0)
                }
            })
        }

        // Content input with length and counter
        mBinding.etContent.run {
            filters = arrayOf(InputFilter.LengthFilter(1000))
            updateContentCount(text?.length ?: 0)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    updateContentCount(s?.length ?: 0)
                }
            })
        }

        // Quotation selection via options picker (是/否)
        mBinding.llChooseQuotation.setOnClickListener {
            val dataSource = arrayListOf("是", "否")
            OptionsPickerUtil.showOptionsPicker(
                this,
                dataSource,
                object : OptionsPickerUtil.IOnOptionsSelectCallback {
                    override fun onSelect(selectedIndex: Int, selectedText: String) {
                        // The chosen label is the only record of the choice; onPublishClick later
                        // maps it to open or close.
                        mBinding.tvQuotation.text = selectedText
                    }
                }
            )
        }

        // Media picker: images and videos, up to 9 items
        mBinding.pivView.run {
            // The limit of 9 matches the size check done before publishing.
            initDefaultView("上传照片/视频", 9, true)
            iPicImageViewChooseImgBlock = {}
        }

        // Publish button
        mBinding.btPublic.setOnClickListener { onPublishClick() }

        // Prefill title from company when available
        val user: UserInfo? = mViewModel.userManager.getCurrentUser().value
        // A null company name still yields the bare suffix, giving just 招标计划 as the title.
        user?.company?.let { company ->
            mBinding.etTitle.setText((company.name ?: "") + "招标计划")
        }
    }

    private fun setupObservers() {
        // Successful publish
        mViewModel.publishTenderLiveData.observe(this) { success ->
            if (success) {
                // Only a true value closes the screen; false leaves the form open for another try.
                DMG.show("发布成功")
                finish()
            }
        }

        // Prefill content when editing
        mViewModel.getContentInfoLiveData.observe(this) { contentInfo ->
            contentInfo?.let { fillContentData(it) }
        }

        // Error messages
        mViewModel.errorMsgLiveData.observe(this) { msg ->
            msg?.errMsg?.let { DMG.show(it) }
        }

        // Loading
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitleCount(currentLength: Int) {
        // A 37-character title shows "37/100"; 100 is the cap set by the title's LengthFilter.
        mBinding.tvCountTitle.text = "$currentLength/100"
    }

    @SuppressLint("SetTextI18n")
    private fun updateContentCount(currentLength: Int) {
        mBinding.tvCountContent.text = "$currentLength/1000"
    }

    private fun onPublishClick() {
        // Trimming makes whitespace-only input count as empty for the checks below.
        val title = mBinding.etTitle.text?.toString()?.trim().orEmpty()
        val detail = mBinding.etContent.text?.toString()?.trim().orEmpty()
        val contact = mBinding.etContact.text?.toString()?.trim().orEmpty()
        val phone = mBinding.etPhoneNumber.text?.toString()?.trim().orEmpty()
        val quotationText = mBinding.tvQuotation.text?.toString()?.trim().orEmpty()

        if (TextUtils.isEmpty(title)) { DMG.show("请输入标题"); return }
        if (TextUtils.isEmpty(detail)) { DMG.show("请输入详情"); return }
        if (TextUtils.isEmpty(contact)) { DMG.show("请输入联系人"); return }
        if (TextUtils.isEmpty(phone)) { DMG.show("请输入联系电话"); return }
        // 选择是否 is treated as the unselected placeholder, so the user must pick 是 or 否 explicitly.
        if (TextUtils.isEmpty(quotationText) || quotationText == "选择是否") {
            DMG.show("请选择是否开启报价"); return
        }

        // Entries marked isAdd are the add tile, not real media, so they are dropped before
        // counting and upload.
        val mediaList = mBinding.pivView.getAdapterData().filter { !it.isAdd }
        if (mediaList.size > 9) { DMG.show("上传图片不能超过9张"); return }

        // 是 -> open, otherwise close
        val quoteStatus = if (quotationText == "是") "open" else "close"

        // Fixed visibility; an edit sends the post's id, a new tender 0
        val type = "public"
        // A non-numeric publicId such as "abc" also falls back to 0.
        val category = publicId?.toIntOrNull() ?: 0

        // The argument order must match publishTender's parameters, since several of them are
        // plain strings.
        mViewModel.publishTender(title, detail, contact, phone, quoteStatus, mediaList, type, category)
    }

    private fun fillContentData(contentInfo: ContentInfo) {
        // Each field is set only when present, so null fields keep whatever the form already
        // shows, such as the company title.
        contentInfo.name?.let {
            mBinding.etTitle.setText(it)
            updateTitleCount(it.length)
        }
        contentInfo.details?.let {
            mBinding.etContent.setText(it)
            updateContentCount(it.length)
        }
        contentInfo.contact?.let { mBinding.etContact.setText(it) }
        contentInfo.phone?.let { mBinding.etPhoneNumber.setText(it) }
        // Any status other than "open", including unknown values, is shown as 否 and is sent back
        // as close.
        contentInfo.quoteStatus?.let { status ->
            val text = if (status == "open") "是" else "否"
            mBinding.tvQuotation.text = text
        }
        contentInfo.images?.let { images ->
            val dataList = mutableListOf<LocalMedia>()
            for (item in images) {
                // Entries without a URL are skipped, so the picker may show fewer items than the
                // server returned.
                val url = item.url ?: continue
                val cover = item.cover
                // Items with a cover are videos
                if (!cover.isNullOrEmpty()) {
                    val localMedia = LocalMedia(
                        false, "", url, MediaType.VIDEO, null, item.duration ?: 0L
                    )
                    dataList.add(localMedia)
                } else {
                    val localMedia = LocalMedia(
                        false, "", url, MediaType.IMAGE, null, 0L
                    )
                    dataList.add(localMedia)
                }
            }
            // This replaces the picker's whole list rather than appending to it.
            mBinding.pivView.setAdapterData(dataList)
        }
    }
}
