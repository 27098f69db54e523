/*
 * Collects a company's settle-in profile (full and short name, introduction, address and three
 * image groups), checks it and passes it to UserViewModel.settled for submission. onCreate
 * prepares the views, then registers the observers, and in edit mode fills the form from the
 * cached current user and also asks the view model to refresh that user. When the refreshed user
 * arrives, it is saved and the form is filled again. On save, each image group is split two ways:
 * entries with a local path become Files to upload, and non-blank remote paths are kept as
 * existing references.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqSettleInBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.LastAuth
import com.norvezo.user.data.model.Settled
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Hilt generates Hilt_ActivityUserAuthYQSettleIn, which extends BaseBindingActivity and is the
 * real superclass here.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYQSettleIn @Inject constructor():
    Hilt_ActivityUserAuthYQSettleIn<UserViewModel, ActivityUserAuthYqSettleInBinding>() {

    override fun getViewModelId(): Int =
        0

    override fun getLayoutId(): Int =
        R.layout.activity_user_auth_yq_settle_in

    /**
     * Set from the route extra named isEdit. When true, the form is prefilled and the user info is
     * refreshed.
     */
    @JvmField
    @Autowired(name = "isEdit")
    var isEdit = false

    /**
     * Only read when isEdit is true. It picks settled.auth instead of settled as the source for
     * prefilling.
     */
    @JvmField
    @Autowired(name = "isDeepAuth")
    var isDeepAuth = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        // The views are configured first, so that fillSettledData writes into picker views and a
        // count label that are already set up.
        setUpViews()
        setupObservers()
        // Fills the form from the cached user at once. The getUserInfoLiveData observer registered
        // in setupObservers then fills it again once getUserInfo delivers.
        if (isEdit){
            fillSettledData()
            mViewModel.getUserInfo(false)
        }
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("药企入驻")

        // 配置图片上传视图
        mBinding.pivViewCompanyLogo.initDefaultView("上传照片", 1)      // LOGO
        mBinding.pivViewCompanyAlbum.initDefaultView("上传照片", 12)     // 企业相册
        mBinding.pivViewCompanyHonor.initDefaultView("上传照片", 12)     // 荣誉证书

        // 设置字数限制
        mBinding.etContentIntroduce.filters = arrayOf(InputFilter.LengthFilter(1000))

        // 监听输入字数变化
        val initialCount = mBinding.etContentIntroduce.text?.length ?: 0
        // Shows the count for any text already present, which is "0/1000" for an empty field.
        updateCharacterCount(initialCount)

        mBinding.etContentIntroduce.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val currentCount = s?.length ?: 0
                updateCharacterCount(currentCount)
            }
        })

        // 保存按钮点击事件
        mBinding.btSave.setOnClickListener { onSaveClick() }
    }

    /**
     * Reads and trims the text fields, checks them, sorts the picked images into upload Files and
     * remote paths, and sends everything in a single settled call.
     */
    private fun onSaveClick() {
        // 获取输入值
        val companyNameFull = mBinding.etCompanyNameFull.text?.toString()?.trim() ?: ""
        val companyNameShort = mBinding.etCompanyNameShort.text?.toString()?.trim() ?: ""
        val contentIntroduce = mBinding.etContentIntroduce.text?.toString()?.trim() ?: ""
        val companyAddress = mBinding.etCompanyAddress.text?.toString()?.trim() ?: ""

        // 验证必填项
        if (TextUtils.isEmpty(companyNameFull)) {
            DMG.show("请填写公司全称")
            return
        }

        if (TextUtils.isEmpty(companyNameShort)) {
            DMG.show("请填写公司简称")
            return
        }

        // 获取图片数据
        val companyLogos = mBinding.pivViewCompanyLogo.getAdapterData()
        val companyAlbums = mBinding.pivViewCompanyAlbum.getAdapterData()
        val companyHonors = mBinding.pivViewCompanyHonor.getAdapterData()

        // 过滤出图片（排除添加按钮）
        val logoMedias = companyLogos.filter { !it.isAdd }
        val albumMedias = companyAlbums.filter { !it.isAdd }

        // For example, 13 album images show the limit message and return without calling settled.
        if (albumMedias.size > 12){
            DMG.show("企业相册最多上传12张")
            return
        }
        val honorMedias = companyHonors.filter { !it.isAdd }
        if (honorMedias.size > 12){
            DMG.show("荣誉证书最多上传12张")
            return
        }

        // Entries that have a local path are new picks that still need uploading.
        val uploadLogoMedias = logoMedias.filter {
            !TextUtils.isEmpty(it.localPath)
        }
        // Only the first logo entry's remote path is used. A blank value is treated like a missing
        // one, so null is passed when that entry has no usable remote path.
        val logoMedia = logoMedias.firstOrNull()
        var logoRemotePath =  logoMedia?.remotePath ?:null
        if (logoRemotePath == null || TextUtils.isEmpty(logoRemotePath)){
            logoRemotePath = null
        }

        val uploadAlbumMedias = albumMedias.filter {
            !TextUtils.isEmpty(it.localPath)
        }

        // mapNotNull drops null remote paths and the filter drops empty ones. For example, remote
        // paths [a, null, ""] give [a].
        val albumRemotePaths =  albumMedias.mapNotNull {
             it.remotePath
            }.filter { !TextUtils.isEmpty(it) }

        val uploadHonorMedias = honorMedias.filter {
            !TextUtils.isEmpty(it.localPath)
        }

        val honorRemotePaths = honorMedias.mapNotNull {
            it.remotePath
        }.filter { !TextUtils.isEmpty(it) }

        // 获取待上传的图片文件列表
        val companyLogoPaths = uploadLogoMedias.mapNotNull {
            if (!TextUtils.isEmpty(it.localPath)) File(it.localPath) else null
        }

        val companyAlbumPaths = uploadAlbumMedias.mapNotNull {
            if (!TextUtils.isEmpty(it.localPath)) File(it.localPath) else null

        }

        val companyHonorPaths = uploadHonorMedias.mapNotNull {
            if (!TextUtils.isEmpty(it.localPath)) File(it.localPath) else null
        }

        // Arguments are positional, so their order must match the parameter order of settled.
        mViewModel.settled(
            companyNameFull,
            companyNameShort,
            contentIntroduce,
            companyAddress,
            companyLogoPaths,
            logoRemotePath,
            companyAlbumPaths,
            albumRemotePaths,
            companyHonorPaths,
            honorRemotePaths,
        )
    }

    private fun setupObservers() {
        // Only true closes the page. False is ignored here, and error text arrives through
        // errorMsgLiveData instead.
        mViewModel.settledLiveData.observe(this) { success ->
            if (success) {
                // 提交成功，关闭页面
                DMG.show("提交成功")
                finish()
            }
        }

        mViewModel.errorMsgLiveData.observe(this) { error ->
            val errMsg = error.errMsg
            // Errors with a null or empty message show nothing.
            if (!errMsg.isNullOrEmpty()) {
                DMG.show(errMsg)
            }
        }

        mViewModel.showLoadingLiveData.observe(this){
            if (it){
                showLoading()
            }else{
                hideLoading()
            }
        }

        // Registered only in edit mode, which matches the getUserInfo call in onCreate.
        if (isEdit){
            mViewModel.getUserInfoLiveData.observe(this) {
                // 保存更新后的用户信息并回显
                if (it != null) {
                    // The user must be saved first, because fillSettledData reads the current user
                    // from userManager, not from this callback's value.
                    mViewModel.userManager.saveUser(it)
                    fillSettledData()
                }
            }
        }
    }

    // 更新字数显示
    private fun updateCharacterCount(currentLength: Int) {
        mBinding.tvCount.text = "${currentLength}/1000"
    }

    private fun fillSettledData() {
        // Returns quietly when no current user is cached, leaving the form empty.
        val userInfo = mViewModel.userManager.getCurrentUser().value ?: return
        if (isDeepAuth){
            // 深度认证回显 从userInfo中的auth认证
            val auth = userInfo.settled?.auth
            // The auth path leaves the form untouched when settled or settled.auth is null.
            fillSettledData(auth)
        } else{
            // 编辑已入驻
            val settled = userInfo.settled
            fillSettledData(settled)
        }
    }

    // 编辑已有数据
    private fun fillSettledData(settled: Settled?) {
        // Maps the settled record onto the shared form filler, field for field.
        if (settled == null) return
        fillSettledFormData(
            name = settled.name,
            shortName = settled.short_name,
            profile = settled.profile,
            address = settled.address,
            logoUrl = settled.logo,
            albumUrls = settled.album,
            certificates = settled.certificates
        )
    }

    // 深入认证数据回显
    private fun fillSettledData(auth: LastAuth?) {
        // Same mapping as the Settled overload, but from a LastAuth record.
        if (auth == null) return
        fillSettledFormData(
            name = auth.name,
            shortName = auth.short_name,
            profile = auth.profile,
            address = auth.address,
            logoUrl = auth.logo,
            albumUrls = auth.album,
            certificates = auth.certificates
        )
    }

    /**
     * Null text fields become empty strings. Each image view is replaced only when there is usable
     * data, so a missing logo or an empty list keeps whatever that view already shows.
     */
    private fun fillSettledFormData(
        name: String?,
        shortName: String?,
        profile: String?,
        address: String?,
        logoUrl: String?,
        albumUrls: List<String>?,
        certificates: List<String>?
    ) {
        // 填充基本信息
        mBinding.etCompanyNameFull.setText(name ?: "")
        mBinding.etCompanyNameShort.setText(shortName ?: "")
        mBinding.etContentIntroduce.setText(profile ?: "")
        updateCharacterCount(profile?.length ?: 0)
        mBinding.etCompanyAddress.setText(address ?: "")

        // 填充LOGO（单张）
        if (!TextUtils.isEmpty(logoUrl)) {
            // Prefilled images are built without isAdd set, so onSaveClick treats them as real
            // images and reads their paths.
            val logoMedia = LocalMedia(
                false,
                "",
                logoUrl ?: "",
                MediaType.IMAGE,
                null,
                0L
            )
            val logoList = listOf(logoMedia)
            mBinding.pivViewCompanyLogo.setAdapterData(logoList)
        }

        // 填充企业相册（多张）
        if (!albumUrls.isNullOrEmpty()) {
            // Blank URLs are skipped. For example, ["u1", "", "u2"] yields two album entries.
            val albumMedias = albumUrls.mapNotNull { url ->
                if (!url.isNullOrEmpty()) {
                    LocalMedia(
                        false,
                        "",
                        url,
                        MediaType.IMAGE,
                        null,
                        0L
                    )
                } else null
            }
            // If every URL was blank, the album view is left unchanged rather than cleared.
            if (albumMedias.isNotEmpty()) {
                mBinding.pivViewCompanyAlbum.setAdapterData(albumMedias)
            }
        }

        // 填充荣誉证书（多张）
        if (!certificates.isNullOrEmpty()) {
            val honorMedias = certificates.mapNotNull { url ->
                if (!url.isNullOrEmpty()) {
                    LocalMedia(
                        false,
                        "",
                        url,
                        MediaType.IMAGE,
                        null,
                        0L
                    )
                } else null
            }
            // As with the album, an all-blank certificate list leaves the honor view as it was.
            if (honorMedias.isNotEmpty()) {
                mBinding.pivViewCompanyHonor.setAdapterData(honorMedias)
            }
        }
    }
}
