/*
 * Runs the dealer (type 1) or producer (type 2) certification form. It pre-fills the form from the
 * current user when editing, and validates the name, company type, company name, position and
 * images. It then uploads the images in two stages before calling the view model's apply method.
 * The business license goes up alone through uploadImage. The other certificates go up together
 * through uploadImages. The LiveData observers drive each next step. businessLicenseUrl and
 * pendingSubmitParams carry state between stages, and every terminal result clears them.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYsBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.CompanyTypeItem
import com.norvezo.user.data.model.Dealer
import com.norvezo.user.data.model.LastAuth
import com.norvezo.user.data.model.Producer
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Reads type, isEdit and isDeepAuth from launch extras. These decide the title, the pre-filled
 * data source and the view model call used on submit.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYS @Inject constructor() :
    Hilt_ActivityUserAuthYS<UserViewModel, ActivityUserAuthYsBinding>() {

    /**
     * 1 selects dealer and 2 selects producer. Any other value leaves the title unset and makes
     * submitAuth show the unknown-type message.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = -1

    /**
     * When true, images that only have a remotePath pass validation and their existing URLs are
     * reused instead of uploaded.
     */
    @JvmField
    @Autowired(name = "isEdit")
    var isEdit: Boolean = false

    /**
     * Only read in edit mode. It picks the nested auth record (LastAuth) over the dealer or
     * producer record itself.
     */
    @JvmField
    @Autowired(name = "isDeepAuth")
    var isDeepAuth: Boolean = false

    /**
     * Null means the license URL is not resolved yet. The uploadImageLiveData observer relies on
     * this to tell whether the incoming URL is the license.
     */
    private var businessLicenseUrl: String? = null

    /**
     * Set by the picker or by pre-fill. onSubmitClick requires it to be non-null before anything
     * is uploaded.
     */
    private var selectedCompanyType: CompanyTypeItem? = null

    override fun getLayoutId(): Int = R.layout.activity_user_auth_ys
    override fun getViewModelId(): Int = 0

    // 待提交的认证参数（用于图片上传完成后提交）
    private data class PendingSubmitParams(
        val realName: String,
        val companyName: String,
        val position: String?,
        val otherCertificatesImages: List<LocalMedia>
    )

    /**
     * Holds the form values across asynchronous uploads. Observers ignore upload results while it
     * is null.
     */
    private var pendingSubmitParams: PendingSubmitParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val statusBarColor = ContextCompat.getColor(mContext, R.color.app_nav_background)
        StatusBarUtil.setStatuBarAndFontColor(this, statusBarColor, false)

        // Observers are registered before any upload can start, so no upload result can arrive
        // before its handler exists.
        setUpViews()
        setupObservers()
        initUserInfo()

    }

    /**
     * 从用户信息预填数据
     * 编辑模式：预填所有字段；新提交模式：只填基本信息
     */
    private fun initUserInfo() {
        // Reads the current value once. Later changes to the user do not re-fill the form.
        val userInfo = mViewModel.userManager.currentUser.value
        
        mBinding.tvRealName.text = userInfo?.identity?.name ?: ""
        
        // 编辑模式：预填认证信息
        if (isEdit) {
            when (type) {
                1 -> {
                    if (isDeepAuth) {
                        // 深度认证，使用 dealer.auth
                        fillDealerData(userInfo?.dealer?.auth)
                    } else {
                        // 编辑已有认证信息，使用 dealer
                        fillDealerData(userInfo?.dealer)
                    }
                }
                2 -> {
                    if (isDeepAuth) {
                        // 深度认证，使用 producer.auth
                        fillProducerData(userInfo?.producer?.auth)
                    } else {
                        // 编辑已有认证信息，使用 producer
                        fillProducerData(userInfo?.producer)
                    }
                }
            }
        }
        // 新提交模式：只使用上面设置的真实姓名，其他字段为空
    }

    /**
     * 填充药商认证数据
     * @param dealer 药商认证信息
     */
    private fun fillDealerData(dealer: Dealer?) {
        // A null record leaves the form as initUserInfo set it: only the identity name.
        if (dealer == null) return
        fillAuthData(
            username = dealer.username,
            companyName = dealer.name,
            typeId = dealer.type_id,
            position = dealer.position,
            license = dealer.license,
            certificates = dealer.certificates
        )
    }

    /**
     * 填充药商认证数据（从 dealer.auth 的 LastAuth）
     * @param lastAuth 最后认证信息
     */
    private fun fillDealerData(lastAuth: LastAuth?) {
        if (lastAuth == null) return
        // The string type_id is converted for fillAuthData. For example, "3" becomes 3, while a
        // non-numeric value becomes null and the auth type is left unselected.
        val typeId = lastAuth.type_id?.toIntOrNull()
        fillAuthData(
            username = lastAuth.username,
            companyName = lastAuth.name,
            typeId = typeId,
            position = lastAuth.position,
            license = lastAuth.license,
            certificates = lastAuth.certificates
        )
    }

    /**
     * 填充产地商认证数据
     * @param producer 产地商认证信息
     */
    private fun fillProducerData(producer: Producer?) {
        // Same flow as the dealer variants, but the producer type_id is a string and is converted
        // to Int inline.
        if (producer == null) return
        fillAuthData(
            username = producer.username,
            companyName = producer.name,
            typeId = producer.type_id?.toIntOrNull(),
            position = producer.position,
            license = producer.license,
            certificates = producer.certificates
        )
    }

    /**
     * 填充产地商认证数据（从 producer.auth 的 LastAuth）
     * @param lastAuth 最后认证信息
     */
    private fun fillProducerData(lastAuth: LastAuth?) {
        if (lastAuth == null) return
        // Same conversion as fillDealerData(LastAuth): a non-numeric type_id gives null and skips
        // auth type selection.
        val typeId = lastAuth.type_id?.toIntOrNull()
        fillAuthData(
            username = lastAuth.username,
            companyName = lastAuth.name,
            typeId = typeId,
            position = lastAuth.position,
            license = lastAuth.license,
            certificates = lastAuth.certificates
        )
    }

    /**
     * 填充认证数据通用方法
     * @param username 认证用户名
     * @param companyName 企业名称
     * @param typeId 认证类型ID
     * @param position 职位
     * @param license 营业执照URL
     * @param certificates 其他证件URL列表
     */
    private fun fillAuthData(
        username: String?,
        companyName: String?,
        typeId: Int?,
        position: String?,
        license: String?,
        certificates: List<*>?
    ) {
        // 填充用户名（如果有username则覆盖identity.name）
        if (!username.isNullOrEmpty()) {
            // An empty username keeps the identity name set in initUserInfo.
            mBinding.tvRealName.text = username
        }
        // 填充企业名称
        mBinding.etCompanyName.setText(companyName ?: "")
        // 填充职位
        mBinding.etPosition.setText(position ?: "")

        // 填充认证类型
        if (typeId != null) {
            // The auth type is looked up in the base config. If the config is missing or no entry
            // matches, the type stays unselected.
            val companyTypes = mViewModel.userManager.getBaseConfig()?.companyType
            // Config ids are strings, so the Int is compared as text. For example, typeId 3
            // matches the item with id "3".
            val selectedType = companyTypes?.find { it.id == typeId.toString() }
            if (selectedType != null) {
                this.selectedCompanyType = selectedType
                mBinding.tvAuthType.text = selectedType.name
            }
        }

        // 填充营业执照图片
        if (!license.isNullOrEmpty()) {
            val licenses = mutableListOf<LocalMedia>().apply {
                // The existing license is added with only a remotePath. In edit mode this lets
                // validation accept it and lets uploadImagesAndSubmit reuse it without uploading.
                add(LocalMedia(false, "", license, MediaType.IMAGE))
            }
            // A second entry with empty paths follows the real image. onSubmitClick keeps only
            // entries whose isAdd is false, so only real images are counted.
            licenses.add(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L))
            mBinding.pivViewBusinessLicense.setAdapterData(licenses)
        }

        // 填充其他证件图片
        if (!certificates.isNullOrEmpty()) {
            val otherImages = mutableListOf<LocalMedia>().apply {
                certificates.forEach { item ->
                    val url = item?.toString()
                    if (!url.isNullOrEmpty()) {
                        // Null or empty entries are skipped. For example, ["a", null, ""] yields
                        // one image.
                        add(LocalMedia(false, "", url, MediaType.IMAGE))
                    }
                }
            }
            // The grid is only replaced when at least one usable URL exists.
            if (otherImages.isNotEmpty()) {
                otherImages.add(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L))
                mBinding.pivViewOther.setAdapterData(otherImages)
            }
        }
    }

    private fun setUpViews() {
        // 设置顶部标题
        val topBar = mBinding.tvTopBar
        when (type) {
            1 -> {
                topBar.setTitle("药商认证")
            }

            2 -> {
                topBar.setTitle("产地商认证")
            }
        }

        // 营业执照图片选择
        mBinding.pivViewBusinessLicense.initDefaultView("上传支付凭证", 1)
        mBinding.pivViewBusinessLicense.iPicImageViewChooseImgBlock = {

        }

        // 其他证件图片选择
        mBinding.pivViewOther.initDefaultView("上传照片", 12)
        mBinding.pivViewOther.iPicImageViewChooseImgBlock = {

        }

        // 选择认证类型
        mBinding.llChooseAuthType.setOnClickListener {
            val companyTypes = mViewModel.userManager.getBaseConfig()?.companyType
            // A missing config or an empty list shows a toast instead of an empty picker.
            if (companyTypes.isNullOrEmpty()) {
                Toast.makeText(this@ActivityUserAuthYS, "暂无认证类型可选", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val options = companyTypes.map { it.name }

            val pvOptions = OptionsPickerBuilder(
                this@ActivityUserAuthYS,
                OnOptionsSelectListener { options1, _, _, _ ->
                    if (options1 >= 0 && options1 < companyTypes.size) {
                        selectedCompanyType = companyTypes[options1]
                        mBinding.tvAuthType.text = selectedCompanyType!!.name
                    }
                })
                .setContentTextSize(20).setLineSpacingMultiplier(2.6f).setBgColor(Color.parseColor("#ffffff")).setCancelText("取消")
                .setCancelColor(Color.parseColor("#A0A0A2")).setSubmitText("确定").setSubmitColor(Color.parseColor("#EE342B")).build<String>()
            pvOptions.setPicker(options)
            pvOptions.show()
        }

        // 根据用户类型显示不同的UI元素
        when (type) {
            1 -> {
                mBinding.tvBussTypeName.text = "营业执照上传"
            }

            2 -> {
                mBinding.tvBussTypeName.text = "营业执照上传（产地为公司注册地）"
            }
        }

        // 提交按钮
        mBinding.btConfirm.setOnClickListener {
            onSubmitClick()
        }

        mBinding.llRealName.setOnClickListener {
            // Opens the real-name screen. The name shown here is only read from the user at
            // onCreate.
            ARouter.getInstance().build("/app/ACTIVITY_URL_REAL_NAME_AUTH").navigation(this)
        }
    }

    // 提交逻辑
    private fun onSubmitClick() {
        // The name comes from the TextView that initUserInfo or fillAuthData filled, not from user
        // typing.
        val realName = mBinding.tvRealName.text?.toString()?.trim() ?: ""
        val companyName = mBinding.etCompanyName.text?.toString()?.trim() ?: ""
        val position = mBinding.etPosition.text?.toString()?.trim()

        if (TextUtils.isEmpty(realName)) {
            DMG.show("请输入真实姓名")
            return
        }
        if (selectedCompanyType == null) {
            DMG.show("请选择认证类型")
            return
        }
        if (TextUtils.isEmpty(companyName)) {
            DMG.show("请输入公司全称")
            return
        }
        // Position is required here even though the downstream parameters accept null.
        if (TextUtils.isEmpty(position)) {
            DMG.show("请输入担任职位")
            return
        }

        // 验证营业执照图片
        val businessLicenseImages = mBinding.pivViewBusinessLicense.getAdapterData().filter { !it.isAdd }
        if (businessLicenseImages.isEmpty()) {
            DMG.show("请上传1张营业执照照片")
            return
        }
        // The checks run in order (empty, then more than one), so exactly one license image
        // reaches the path check below.
        if (businessLicenseImages.size > 1) {
            DMG.show("营业执照只能上传1张照片")
            return
        }
            val firstImage = businessLicenseImages.first()
            val hasNewLicense = !TextUtils.isEmpty(firstImage.localPath)
            val hasExistingLicense = !TextUtils.isEmpty(firstImage.remotePath)

            // Outside edit mode only a newly picked local file counts. For example, a license with
            // just a remotePath is rejected when isEdit is false.
            if (!hasNewLicense && !(isEdit && hasExistingLicense)) {
                DMG.show("请上传1张营业执照照片")
                return
            }

        // 验证其他证件图片
        val otherCertificatesImages = mBinding.pivViewOther.getAdapterData().filter { !it.isAdd }

        if (otherCertificatesImages.size > 12) {
            DMG.show("其它证件最多上传12张")
            return
        }

            for (image in otherCertificatesImages) {
                val hasNewImage = !TextUtils.isEmpty(image.localPath)
                val hasExistingImage = !TextUtils.isEmpty(image.remotePath)

                // Each certificate needs a local file, or a remote URL in edit mode. Certificates
                // themselves are optional, so an empty list passes.
                if (!hasNewImage && !(isEdit && hasExistingImage)) {
                    DMG.show("请完善其它证件图片")
                    return
                }
            }

            // 统一走图片上传流程（内部会处理有无图片的情况）
            uploadImagesAndSubmit(realName, companyName, position, businessLicenseImages, otherCertificatesImages)
    }

    /**
     * 上传图片并提交（单张分开、多张合并）
     * 如果没有新图片需要上传，直接使用已有的远程URL提交
     */
    private fun uploadImagesAndSubmit(
        realName: String,
        companyName: String,
        position: String?,
        businessLicenseImages: List<LocalMedia>,
        otherCertificatesImages: List<LocalMedia>
    ) {
        // 重置之前的上传结果
        businessLicenseUrl = null

        // 保存待提交的参数，供上传完成后使用
        pendingSubmitParams = PendingSubmitParams(
            realName = realName,
            companyName = companyName,
            position = position,
            otherCertificatesImages = otherCertificatesImages
        )

        // 营业执照：单张分开上传
        val licenseImage = businessLicenseImages.first()
        // A local path takes priority over the remote one, so a re-picked license is always
        // uploaded.
        val hasLicenseLocal = !TextUtils.isEmpty(licenseImage.localPath)
        val existingLicenseUrl = licenseImage.remotePath?.takeIf { it.isNotEmpty() }

        // 优先上传新选图片，其次复用已有远程地址
        if (hasLicenseLocal) {
            // A path that no longer exists on disk aborts the submission and clears the pending
            // parameters.
            val licenseFile = File(licenseImage.localPath!!)
            if (licenseFile.exists()) {
                // 上传：触发 uploadImageLiveData 观察者
                mViewModel.uploadImage(licenseFile)
            } else {
                DMG.show("营业执照文件不存在")
                pendingSubmitParams = null
                return
            }
        } else if (isEdit && existingLicenseUrl != null) {
            // 没有选中新图片，直接用已有的远程URL继续后续流程
            businessLicenseUrl = existingLicenseUrl
            // With no upload for the license, the flow moves straight on to the certificate step.
            pendingSubmitParams?.let { params ->
                proceedAfterBusinessLicenseReady(params)
            }
        } else {
            // Reached when there is no local path and no reusable remote URL, for example a
            // remote-only image outside edit mode.
            DMG.show("请上传营业执照")
            pendingSubmitParams = null
            return
        }
    }

    /**
     * 营业执照处理完成后，继续处理其他证件并提交
     */
    private fun proceedAfterBusinessLicenseReady(params: PendingSubmitParams) {
        // 其他证件：多张合并上传（结果通过 uploadAlbumLiveData 以逗号拼接字符串回调）
        val otherImageFiles = mutableListOf<File>()
            // Only entries with a localPath are uploaded. Remote-only entries keep their existing
            // URL when merged later.
            val newOtherImages = params.otherCertificatesImages.filter { !TextUtils.isEmpty(it.localPath) }
            for (image in newOtherImages) {
                val imageFile = File(image.localPath!!)
                if (imageFile.exists()) {
                    otherImageFiles.add(imageFile)
                }
            }

        // 如果有其他图片需要上传，使用uploadImages合并上传
        if (otherImageFiles.isNotEmpty()) {
            // 触发 uploadAlbumLiveData 观察者
            mViewModel.uploadImages(otherImageFiles, emptyList())
        } else {
            // 没有其他图片需要上传，直接提交
            submitAuthWithUrls(params, mergeOtherCertificateUrls(params.otherCertificatesImages, emptyList()))
        }
    }

    /**
     * Rebuilds the certificate URL list in display order. Each local image takes the next uploaded
     * URL, and each remote-only image keeps its remotePath. For example, [remote A, local B, local
     * C] with uploaded [b, c] gives [A, b, c].
     */
    private fun mergeOtherCertificateUrls(
        otherImages: List<LocalMedia>,
        uploadedNewInOrder: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()
        var newIndex = 0
        for (image in otherImages) {
            val url: String? = when {
                !TextUtils.isEmpty(image.localPath) ->
                    uploadedNewInOrder.getOrNull(newIndex++)
                // Entries with no path contribute nothing. Local entries beyond the uploaded list
                // also give null through getOrNull and are dropped.
                !TextUtils.isEmpty(image.remotePath) -> image.remotePath
                else -> null
            }
            // Null URLs are skipped, so the result can be shorter than otherImages.
            if (url != null) {
                merged += url
            }
        }
        return merged
    }

    /**
     * 提交认证申请
     */
    private fun submitAuth(
        realName: String,
        companyName: String,
        position: String?,
        businessLicenseUrl: String,
        otherCertificatesUrls: String?
    ) {
        // The !! below relies on onSubmitClick having checked selectedCompanyType before any
        // upload started.
        when (type) {
            1 -> {
                // 药商认证
                mViewModel.applyDealer(
                    realName,
                    companyName,
                    selectedCompanyType!!.id,
                    position,
                    businessLicenseUrl,
                    otherCertificatesUrls
                )
            }

            2 -> {
                // 产地商认证
                mViewModel.applyProducer(
                    realName,
                    companyName,
                    selectedCompanyType!!.id,
                    position,
                    businessLicenseUrl,
                    otherCertificatesUrls
                )
            }

            else -> {
                DMG.show("未知的认证类型")
            }
        }
    }

    /**
     * These observers form the second half of the submit pipeline. The license URL triggers the
     * certificate step. The album URL triggers the merge and submit. Apply, error and loading
     * results update the UI and reset state.
     */
    private fun setupObservers() {
        // 营业执照上传成功数据提交
        mViewModel.uploadImageLiveData.observe(this) { imageUrl ->
            val params = pendingSubmitParams ?: return@observe
                // 检查是否为第一次上传（营业执照）
            if (businessLicenseUrl == null) {
                    // The first URL after a reset is treated as the license, and the flow
                    // continues to the certificates.
                    businessLicenseUrl = imageUrl
                    // 继续处理其他证件
                proceedAfterBusinessLicenseReady(params)
                } else {
                    // 营业执照地址已存在，清空待提交状态
                    pendingSubmitParams = null
                    // A further URL arriving while the license URL is already set clears the
                    // pending submission instead of continuing.
                    businessLicenseUrl = null
                }
        }

        // 其他证件多张上传成功，拼接 URL 后提交（uploadImages 合并上传后会走这个LiveData）
        mViewModel.uploadAlbumLiveData.observe(this) { imageUrl ->
            val params = pendingSubmitParams ?: return@observe
            // 返回单个URL或逗号分隔的多个URL，统一处理
            val urls = imageUrl.split(",").filter { it.isNotBlank() }
            // The combined string is split and blank pieces are dropped. For example, "u1,,u2"
            // gives [u1, u2] before merging with the existing remote URLs.
            val otherCertificatesUrls = mergeOtherCertificateUrls(params.otherCertificatesImages, urls)
            submitAuthWithUrls(params, otherCertificatesUrls)
        }

        // 监听 LiveData 变化
        mViewModel.applyDealerLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                DMG.show("提交成功")
                // The activity closes only on success. A false result keeps the form open for
                // another attempt.
                finish()
            }
            // 清空待提交参数
            pendingSubmitParams = null
            // State is reset either way, so the next tap on submit starts a fresh upload cycle.
            businessLicenseUrl = null
        }

        mViewModel.applyProducerLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                DMG.show("提交成功")
                // Same handling as the dealer result: finish on success, and reset state in both
                // cases.
                finish()
            }
            pendingSubmitParams = null
            businessLicenseUrl = null
        }

        mViewModel.errorMsgLiveData.observe(this) { exception ->
            if (!exception.errMsg.isNullOrEmpty()) {
                // Errors with an empty message neither show anything nor clear the pending state.
                DMG.show(exception.errMsg)
                // 发生错误时清空待提交参数
                pendingSubmitParams = null
                businessLicenseUrl = null
            }
        }

        // 显示/隐藏loading
        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) {
                // Loading visibility follows the view model during both uploads and apply calls.
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * 使用已上传的URL提交认证
     * @param params 待提交的参数
     * @param otherCertificatesUrls 其他证件的URL列表
     */
    private fun submitAuthWithUrls(
        params: PendingSubmitParams,
        otherCertificatesUrls: List<String> = emptyList()
    ) {
        // An empty list becomes null instead of an empty string. For example, [a, b] gives "a,b"
        // and [] gives null.
        val otherCertificatesUrlStr = otherCertificatesUrls.joinToString(",").takeIf { it.isNotEmpty() }
        // The license URL is set on every path that reaches here. The empty-string fallback only
        // satisfies the non-null parameter type.
        submitAuth(params.realName, params.companyName, params.position, businessLicenseUrl ?: "", otherCertificatesUrlStr)
    }

}
