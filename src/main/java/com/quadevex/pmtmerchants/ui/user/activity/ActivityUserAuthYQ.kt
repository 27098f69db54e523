/*
 * Collects a company certification form (real name, a company picked on a separate screen,
 * position, and four photo groups), checks it, and submits it through UserViewModel.applyCompany.
 * onCreate wires the views and observers, fills the form from the cached user, then asks for fresh
 * user info; each result is saved and the form is filled again. The chooser screen returns its
 * pick through resultLauncher, which sets selectedCompanyId, and the submit refuses to run without
 * that id. Each photo widget holds a list of LocalMedia in which entries flagged isAdd are skipped
 * by every submit check.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthYqBinding
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.ui.user.bean.SettledCompanyItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.quadevex.pmtmerchants.ui.user.widget.ShowPowerAttorneyExampleDialog
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.Company
import com.norvezo.user.data.model.LastAuth
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * 用户 - 药企认证页面
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuthYQ @Inject constructor() :
    Hilt_ActivityUserAuthYQ<UserViewModel, ActivityUserAuthYqBinding>() {
    
    /**
     * Injected by ARouter. When true the form is prefilled, and an image that only has a remote
     * path counts as uploaded.
     */
    @Autowired
    @JvmField
    var isEdit: Boolean = false

    /**
     * Only read when isEdit is true: it picks company.auth (a LastAuth) as the prefill source
     * instead of the company itself.
     */
    @Autowired
    @JvmField
    var isDeepAuth: Boolean = false

    /**
     * Created on the first tap of the example button.
     */
    private val showPowerAttorneyExampleDialog: ShowPowerAttorneyExampleDialog by lazy {
        ShowPowerAttorneyExampleDialog(this)
    }

    /**
     * Set by the chooser result, or by settled_id when prefilling from a Company. Prefilling from
     * a LastAuth leaves it as it was, so it can still be null after prefill.
     */
    private var selectedCompanyId: Int? = null

    /**
     * Registered in a field initializer so registration happens while the activity is being
     * created, before it is started. Only RESULT_OK with a SettledCompanyItem updates the id and
     * both name fields; a cancel or any other extra leaves them unchanged.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val item =
                    result.data?.getSerializableExtra("companyItem")
                if (item is SettledCompanyItem) {
                    selectedCompanyId = item.id
                    mBinding.tvCompanyNameFull.text = item.name
                    mBinding.tvCompanyNameShort.text = item.shortName
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_auth_yq
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // Observers are attached before getUserInfo so its result is observed. The cached fill
        // shows data at once, and the refresh fills the form again when it arrives.
        setUpViews()
        setupObservers()
        fillUserInfo()
        mViewModel.getUserInfo(false)
    }

    private fun setUpViews() {
        // 标题
        mBinding.tvTopBar.setTitle("药企认证")

        // The numeric argument matches the per-group counts that onConfirmClick enforces: 1 here
        // and for the drug licence, 12 for other certificates, 3 for the power of attorney.
        mBinding.pivViewBusinessLicense.initDefaultView("上传照片", 1)

        mBinding.pivViewDrugProductionLicense.initDefaultView("上传照片", 1)

        mBinding.pivViewOther.initDefaultView("上传照片", 12)

        mBinding.pivViewPowerAttorney.initDefaultView("上传照片", 3)

        // 法人授权书示例
        mBinding.btShowExample.setOnClickListener {
            showPowerAttorneyExampleDialog.show()
        }

        // 公司全称 - 点击跳转选择公司页面
        mBinding.llCompanyNameFull.setOnClickListener {
            // Both name rows open the same chooser, and one pick fills the full and the short name
            // together.
            val intent = Intent(mContext, ActivityUserAuthYQChooseCompany::class.java)
            resultLauncher.launch(intent)
        }

        // 公司简称 - 点击跳转选择公司页面
        mBinding.llCompanyNameShort.setOnClickListener {
            val intent = Intent(mContext, ActivityUserAuthYQChooseCompany::class.java)
            resultLauncher.launch(intent)
        }

        // 确定上传按钮
        mBinding.btConfirm.setOnClickListener {
            onConfirmClick()
        }
    }

    /**
     * The identity name is shown first; in edit mode a non-empty username from the prefilled
     * company then replaces it.
     */
    private fun fillUserInfo() {
        val userInfo = mViewModel.userManager.currentUser.value
        val identity = userInfo?.identity
        mBinding.tvRealName.text = identity?.name ?: ""
        if (isEdit){
            if (isDeepAuth){
                fillCompanyData(userInfo?.company?.auth)
            }else{
                fillCompanyData(userInfo?.company)
            }
        }
    }

    /**
     * 回显公司数据
     */
    private fun fillCompanyData(company: Company?) {
        // With no company data the form keeps its current values.
        if (company == null) {
            return
        }
        fillCompanyFormData(
            username = company.username,
            name = company.name,
            shortName = company.short_name,
            position = company.position,
            settledId = company.settled_id,
            license = company.license,
            tradingLic = company.trading_lic,
            certificates = company.certificates,
            authLic = company.auth_lic
        )
    }

    private fun fillCompanyData(company: LastAuth?) {
        if (company == null) {
            return
        }
        fillCompanyFormData(
            username = company.username,
            name = company.name,
            shortName = company.short_name,
            position = company.position,
            settledId = null,
            license = company.license,
            tradingLic = company.trading_lic,
            certificates = company.certificates,
            authLic = company.auth_lic
        )
    }

    /**
     * Each image group is replaced only when it has saved data. The saved URLs go in the third
     * LocalMedia argument with an empty second argument, and the group ends with one entry built
     * with true and empty paths. An empty group keeps the widget's default view.
     */
    private fun fillCompanyFormData(
        username: String?,
        name: String?,
        shortName: String?,
        position: String?,
        settledId: Int?,
        license: String?,
        tradingLic: String?,
        certificates: List<*>?,
        authLic: String?
    ) {

        if (!username.isNullOrEmpty()) {
            mBinding.tvRealName.text = username
        }
        mBinding.tvCompanyNameFull.text = name ?: ""
        mBinding.tvCompanyNameShort.text = shortName ?: ""
        mBinding.etPosition.setText(position ?: "")

        // A null settledId does not clear an id already picked in the chooser.
        if (settledId != null) {
            selectedCompanyId = settledId
        }

        if (!license.isNullOrEmpty()) {
            val licenseList = mutableListOf<LocalMedia>()
            licenseList.add(LocalMedia(false, "", license, MediaType.IMAGE))
            licenseList.add(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L))
            mBinding.pivViewBusinessLicense.setAdapterData(licenseList)
        }

        if (!tradingLic.isNullOrEmpty()) {
            val tradingList = mutableListOf<LocalMedia>()
            tradingList.add(LocalMedia(false, "", tradingLic, MediaType.IMAGE))
            tradingList.add(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L))
            mBinding.pivViewDrugProductionLicense.setAdapterData(tradingList)
        }

        if (!certificates.isNullOrEmpty()) {
            val certList = mutableListOf<LocalMedia>()
            // Entries are converted with toString; null or empty ones are dropped, and if none
            // remain the widget is left untouched.
            certificates.forEach {
                val url = it?.toString()
                if (!url.isNullOrEmpty()) {
                    certList.add(LocalMedia(false, "", url, MediaType.IMAGE))
                }
            }
            if (certList.isNotEmpty()) {
                certList.add(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L))
                mBinding.pivViewOther.setAdapterData(certList)
            }
        }

        if (!authLic.isNullOrEmpty()) {
            val authList = mutableListOf<LocalMedia>()
            // Example: "a.jpg, b.jpg," splits into "a.jpg", " b.jpg" and "". The blank part is
            // dropped and the rest are trimmed, giving two images plus the trailing entry.
            authLic.split(",").filter { it.isNotBlank() }.forEach {
                authList.add(LocalMedia(false, "", it.trim(), MediaType.IMAGE))
            }
            if (authList.isNotEmpty()) {
                authList.add(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L))
                mBinding.pivViewPowerAttorney.setAdapterData(authList)
            }
        }
    }

    /**
     * Checks run top to bottom. The first failure shows its message and returns, so nothing is
     * sent until every check passes.
     */
    private fun onConfirmClick() {
        val realName = mBinding.tvRealName.text?.toString()?.trim().orEmpty()
        val companyFullName = mBinding.tvCompanyNameFull.text?.toString()?.trim().orEmpty()
        val companyShortName = mBinding.tvCompanyNameShort.text?.toString()?.trim().orEmpty()
        val position = mBinding.etPosition.text?.toString()?.trim()

        // 基础校验
        if (TextUtils.isEmpty(realName)) {
            DMG.show("请先完成实名认证")
            return
        }
        if (TextUtils.isEmpty(companyFullName)) {
            DMG.show("请选择公司全称")
            return
        }
        // The full name can be filled while the id is null, for example after a LastAuth prefill,
        // so this check is needed in addition to the text check.
        if (selectedCompanyId == null) {
            DMG.show("请选择公司全称")
            return
        }
        if (TextUtils.isEmpty(companyShortName)) {
            DMG.show("请填写公司简称")
            return
        }
        if (TextUtils.isEmpty(position)) {
            DMG.show("请输入担任职位")
            return
        }

        // 营业执照
        val licenseList = mBinding.pivViewBusinessLicense.getAdapterData()
        // A list holding nothing, or only entries flagged isAdd, means no licence was chosen.
        if (licenseList.isEmpty() || licenseList.filter { !it.isAdd }.isEmpty()) {
            DMG.show("请上传营业执照")
            return
        }

        val businessLicenseList = licenseList.filter { !it.isAdd }
        if (businessLicenseList.size > 1) {
            DMG.show("营业执照只能上传1张")
            return
        }

        val businessLicense = businessLicenseList.first()
        // An image is accepted if it has a local path, or if editing and it has a remote path.
        // When not editing, a remote-only image is rejected.
        if (TextUtils.isEmpty(businessLicense.localPath) && !(isEdit && !TextUtils.isEmpty(businessLicense.remotePath))) {
            DMG.show("请上传营业执照")
            return
        }

        // A picked local file must still exist on disk at submit time.
        if (!TextUtils.isEmpty(businessLicense.localPath)) {
            val file = File(businessLicense.localPath!!)
            if (!file.exists()) {
                DMG.show("营业执照文件不存在")
                return
            }
        }

        // 药品经营/生产许可证
        val tradingList = mBinding.pivViewDrugProductionLicense.getAdapterData()
        if (tradingList.isEmpty() || tradingList.filter { !it.isAdd }.isEmpty()) {
            DMG.show("请上传药品经营/生产许可证")
            return
        }

        val tradingLicenseList = tradingList.filter { !it.isAdd }
        if (tradingLicenseList.size > 1) {
            DMG.show("药品经营/生产许可证只能上传1张")
            return
        }

        val tradingLicense = tradingLicenseList.first()
        if (TextUtils.isEmpty(tradingLicense.localPath) && !(isEdit && !TextUtils.isEmpty(tradingLicense.remotePath))) {
            DMG.show("请上传药品经营/生产许可证")
            return
        }

        if (!TextUtils.isEmpty(tradingLicense.localPath)) {
            val file = File(tradingLicense.localPath!!)
            if (!file.exists()) {
                DMG.show("药品经营/生产许可证文件不存在")
                return
            }
        }

        // 其他证件
        val certList = mBinding.pivViewOther.getAdapterData()
        // Other certificates are optional, with no minimum. There is a cap of 12, and every kept
        // entry needs a local path or, when editing, a remote path.
        if (certList.filter { !it.isAdd }.size > 12) {
            DMG.show("其他证件最多上传12张")
            return
        }
        val hasEmptyCert = certList.filter { !it.isAdd }.any {
            TextUtils.isEmpty(it.localPath) && !(isEdit && !TextUtils.isEmpty(it.remotePath))
        }
        if (hasEmptyCert) {
            DMG.show("请完善其他证件图片")
            return
        }

        // 法人授权书
        val authList = mBinding.pivViewPowerAttorney.getAdapterData()
        if (authList.filter { !it.isAdd }.size > 3) {
            DMG.show("法人授权书最多上传3张")
            return
        }
        val hasEmptyAuth = authList.filter { !it.isAdd }.any {
            TextUtils.isEmpty(it.localPath) && !(isEdit && !TextUtils.isEmpty(it.remotePath))
        }
        if (hasEmptyAuth) {
            DMG.show("请完善法人授权书图片")
            return
        }

        // At most one of the file list and the kept URL is set: the file list holds the local file
        // when there is one, and the remote URL is kept only when editing and no local file was
        // picked. When not editing, the checks above guarantee a local file.
        val licenseFiles = if (!TextUtils.isEmpty(businessLicense.localPath)) {
            listOf(File(businessLicense.localPath!!))
        } else {
            emptyList()
        }
        val licenseRemotePath = if (isEdit && TextUtils.isEmpty(businessLicense.localPath) && !TextUtils.isEmpty(businessLicense.remotePath)) {
            businessLicense.remotePath
        } else {
            null
        }
        val tradingFiles = if (!TextUtils.isEmpty(tradingLicense.localPath)) {
            listOf(File(tradingLicense.localPath!!))
        } else {
            emptyList()
        }
        val tradingRemotePath = if (isEdit && TextUtils.isEmpty(tradingLicense.localPath) && !TextUtils.isEmpty(tradingLicense.remotePath)) {
            tradingLicense.remotePath
        } else {
            null
        }

        // The id is non-null here because of the check above. Other certificates and the power of
        // attorney are passed in display order with local and remote items mixed, leaving the
        // upload and keep split to the view model.
        mViewModel.applyCompany(
            username = realName,
            companyId = selectedCompanyId!!,
            position = position,
            isEdit = isEdit,
            licenseLocalFiles = licenseFiles,
            licenseKeepRemoteUrl = licenseRemotePath,
            tradingLicLocalFiles = tradingFiles,
            tradingLicKeepRemoteUrl = tradingRemotePath,
            otherCertificatesOrdered = certList.filter { !it.isAdd },
            authLicOrdered = authList.filter { !it.isAdd }
        )
    }

    private fun setupObservers() {
        // saveUser runs before fillUserInfo because fillUserInfo reads currentUser rather than
        // this value. Every emission refills the form, which overwrites anything typed since the
        // last fill.
        mViewModel.getUserInfoLiveData.observe(this, Observer {
            it?.let { userInfo ->
                mViewModel.userManager.saveUser(userInfo)
                fillUserInfo()
            }
        })

        // 申请公司认证结果
        mViewModel.applyCompanyLiveData.observe(this, Observer { isSuccess ->
            if (isSuccess) {
                DMG.show("提交成功")
                finish()
            }
        })

        // 错误消息
        mViewModel.errorMsgLiveData.observe(this, Observer<ErrorMsg> { errorMsg ->
            if (!errorMsg.errMsg.isNullOrEmpty()) {
                // Messages that are null or empty are not shown.
                DMG.show(errorMsg.errMsg)
            }
        })

        // 加载状态
        mViewModel.showLoadingLiveData.observe(this, Observer<Boolean> { it?.let { isLoading -> if (isLoading) showLoading() else hideLoading() } })
    }
}
