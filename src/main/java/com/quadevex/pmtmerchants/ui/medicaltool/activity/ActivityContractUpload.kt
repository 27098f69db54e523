/*
 * Lets the user enter a contract title and attach up to four photos, then submits them through
 * ContractViewModel. onCreate styles the status bar, wires the picker and confirm button, and then
 * subscribes to the view model's LiveData. Confirm runs checks in uploadContract before calling
 * the view model, and the outcome comes back through contractAddLiveData. On success it posts
 * ContractChangedEvent, passes a message to DMG.show and closes the screen, while error text and
 * loading state are mirrored from their own LiveData.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityContractUploadBinding
import com.quadevex.pmtmerchants.ext.eventbus.ContractChangedEvent
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ContractViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityContractUpload @Inject constructor(): Hilt_ActivityContractUpload<ContractViewModel, ActivityContractUploadBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext,R.color.app_nav_background), false);
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("上传合同")
        // 初始化上传控件
        val pivView = mBinding.pivView
        // The limit of 4 here is the same count that uploadContract enforces with its own size
        // check.
        pivView.initDefaultView("上传照片", 4)
        pivView.iPicImageViewChooseImgBlock = { }

        // 确认上传按钮
        mBinding.btConfirm.setOnClickListener {
            uploadContract()
        }
    }

    private fun setupObservers() {
        // 观察合同添加结果
        mViewModel.contractAddLiveData.observe(this) { success ->
            if (success) {
                // 发送合同变更事件
                EventBus.getDefault().post(ContractChangedEvent())
                // Only a true result gets this far, because a false value is ignored by the
                // observer.
                DMG.show("上传成功")
                finish()
            }
        }

        // 观察错误信息
        mViewModel.errorMsgLiveData.observe(this) { errorModel ->
            errorModel?.errMsg?.let { DMG.show(it) }
        }

        // 观察加载状态
        mViewModel.showLoadingLiveData.observe(this) { showLoading ->
            if (showLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun uploadContract() {
        // 获取合同标题
        val title = mBinding.etContractTitle.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(title)) {
            DMG.show("请输入合同标题")
            return
        }

        // 获取已添加的图片（排除添加按钮项）
        val files = mBinding.pivView.getAdapterData().filter { !it.isAdd }
        
        // Adapter data also holds the add tile, marked isAdd, which the filter drops, so three
        // photos plus the tile count as 3.
        if (files.isEmpty()) {
            DMG.show("请至少上传一张合同图片")
            return
        }
        
        // The picker's own limit is checked again here before the upload call.
        if (files.size > 4) {
            DMG.show("最多上传4张合同图片")
            return
        }

        // 调用ViewModel上传合同
        mViewModel.uploadContract(title, files)
    }

    override fun getViewModelId(): Int = 0
    
    override fun getLayoutId(): Int = R.layout.activity_contract_upload
}
