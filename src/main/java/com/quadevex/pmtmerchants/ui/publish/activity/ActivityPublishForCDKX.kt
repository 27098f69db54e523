/*
 * Provides a screen for publishing an origin news post, or editing an existing one, with a title,
 * details, one chosen variety, up to nine photos or videos and a public or anonymous flag.
 * onCreate wires the views and the ViewModel observers first, then loads existing content when
 * publicId is non-empty; that content arrives through getContentInfoLiveData and fillContentData
 * puts it into the form. The variety comes back from a chooser activity through resultLauncher,
 * and the selectedMedicineItem it stores is what onPublishClick validates and sends to
 * publishNews.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityPublishForCdkxBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.publish.bean.MedicineItem
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsPublicViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Hilt-generated Hilt_ActivityPublishForCDKX base extends BaseBindingActivity, so the
 * ViewModel and binding type arguments are passed through it.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityPublishForCDKX @Inject constructor() :
    Hilt_ActivityPublishForCDKX<NewsPublicViewModel, ActivityPublishForCdkxBinding>() {

    /**
     * When this is non-empty, onCreate loads the post for editing, and onPublishClick sends it as
     * the numeric id; a null or non-numeric value is sent as 0.
     */
    @Autowired
    @JvmField
    var publicId : String? = null


    /**
     * This is set either by the chooser result or by the loaded content, and publishing is blocked
     * while its id is null.
     */
    private var selectedMedicineItem: com.quadevex.pmtmerchants.ui.publish.bean.MedicineItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        // The observers are attached before getContentInfo is called, so the loaded content and
        // the loading state are handled by them.
        setupObservers()

        // 查询接口获取产地快讯内容
        if (!publicId.isNullOrEmpty()) {
            // The `!!` is needed because publicId is a mutable property, so the null check above
            // cannot smart-cast it.
            mViewModel.getContentInfo(publicId!!)
        }
    }

    /**
     * The launcher is registered in a property initializer, so it exists before the activity
     * starts, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A missing extra or an object of another type gives null, and then the previous
                // selection and label are left unchanged.
                val medicineItem = data?.getSerializableExtra("medicine_item")
                    as? MedicineItem
                medicineItem?.let {
                    selectedMedicineItem = it
                    mBinding.tvVariety.text = it.name ?: ""
                }
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_publish_for_cdkx

    override fun getViewModelId(): Int = 0

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("产地快讯")

        // The limit of 9 set here matches the size check in onPublishClick.
        mBinding.pivView.initDefaultView("上传照片/视频",9,true)
        mBinding.pivView.iPicImageViewChooseImgBlock = {

        }
        mBinding.btPublic.setOnClickListener {
            onPublishClick()
        }
        mBinding.llChooseVariety.setOnClickListener {
            val intent = Intent(mContext, ActivityPublishChooseVariety::class.java)
            resultLauncher.launch(intent)
        }

        // 设置标题最大长度100
        mBinding.etTitle.filters = arrayOf(InputFilter.LengthFilter(100))
        // The counter is set once before the watcher is added, so an empty field shows "0/100"
        // from the start.
        updateTitleCount(mBinding.etTitle.text?.length ?: 0)
        mBinding.etTitle.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateTitleCount(s?.length ?: 0)
            }
        })

        // 设置内容最大长度1000
        mBinding.etContent.filters = arrayOf(InputFilter.LengthFilter(1000))
        updateContentCount(mBinding.etContent.text?.length ?: 0)
        mBinding.etContent.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateContentCount(s?.length ?: 0)
            }
        })
    }

    private fun setupObservers() {
        // 观察发布新闻结果
        mViewModel.publishNewsLiveData.observe(this, Observer { success ->
            if (success) {
                DMG.show("发布成功")
                finish()
            }
        })
        // 观察获取内容信息结果
        mViewModel.getContentInfoLiveData.observe(this, Observer { contentInfo ->
            contentInfo?.let { fillContentData(it) }
        })

        mViewModel.errorMsgLiveData.observe(this, Observer { errorInfo ->
            errorInfo?.errMsg?.let { msg ->
                DMG.show(msg)
            }
        })
        // 观察加载状态
        mViewModel.showLoadingLiveData.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    private fun updateTitleCount(currentLength: Int) {
        mBinding.tvCountTitle.text = "$currentLength/100"
    }

    private fun updateContentCount(currentLength: Int) {
        mBinding.tvCountContent.text = "$currentLength/1000"
    }

    private fun onPublishClick() {
        val title = mBinding.etTitle.text?.toString()?.trim() ?: ""
        val content = mBinding.etContent.text?.toString()?.trim() ?: ""
        // createTime holds the trimmed variety label, not a time.
        val createTime = mBinding.tvVariety.text?.toString()?.trim() ?: ""

        if (TextUtils.isEmpty(title)) {
            DMG.show("请输入标题")
            return
        }
        if (TextUtils.isEmpty(content)) {
            DMG.show("请输入详情")
            return
        }
        // A blank label, or a label equal to this fixed literal, counts as no variety chosen.
        if (TextUtils.isEmpty(createTime) || createTime == "选择品种") {
            DMG.show("请选择品种")
            return
        }
        // The label can be filled from loaded content whose medicineId is null, which leaves
        // selectedMedicineItem null, so this second check is needed; it also keeps the `!!` below
        // from throwing.
        if (selectedMedicineItem?.id == null) {
            DMG.show("请选择品种")
            return
        }

        val adapterData = mBinding.pivView.getAdapterData()
        // Entries with isAdd set are the picker's add tiles, not media, so they are dropped before
        // counting and upload.
        val mediaList = adapterData.filter { !it.isAdd }
        val visibilityStatus = if (mBinding.cbAnonymous.isChecked) {
            "anonymous"
        } else {
            "public"
        }
        // For example, 10 real media entries stop here with a toast, and nothing is sent.
        if (mediaList.size > 9) {
            DMG.show("上传图片不能超过9张")
            return
        }
        mViewModel.publishNews(
            name = title,
            details = content,
            medicineId = selectedMedicineItem!!.id,
            mediaList = mediaList,
            visibility = visibilityStatus,
            id = publicId?.toIntOrNull() ?: 0
        )
    }

    /**
     * 填充内容数据到UI
     */
    private fun fillContentData(contentInfo: com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo) {
        // 填充标题
        contentInfo.name?.let { name ->
            mBinding.etTitle.setText(name)
            updateTitleCount(name.length)
        }

        // 填充详情
        contentInfo.details?.let { details ->
            mBinding.etContent.setText(details)
            updateContentCount(details.length)
        }

        // 填充品种
        contentInfo.medicineName?.let { medicineName ->
            mBinding.tvVariety.text = medicineName
            // A MedicineItem is rebuilt only when both the name and the id are present, so that
            // publishing sends the loaded variety.
            contentInfo.medicineId?.let { medicineId ->
                selectedMedicineItem = MedicineItem(medicineId, medicineName)
            }
        }

        // 填充图片/视频数据
        contentInfo.images?.let { imageList ->
            val localMediaList = ArrayList<com.quadevex.pmtmerchants.ui.global.data.LocalMedia>()
            // Entries with a null url are skipped entirely.
            imageList.forEach { imageData ->
                imageData.url?.let { url ->
                   if(!imageData.cover.isNullOrEmpty()){
                       // A non-empty cover marks the entry as a video, with its duration or 0; for
                       // example, cover "c.jpg" with a null duration becomes a VIDEO with duration
                       // 0, while an empty cover becomes an IMAGE.
                       localMediaList.add(
                           LocalMedia(
                               isAdd = false,
                               localPath = "",
                               remotePath = url,
                               mediaType = com.quadevex.pmtmerchants.ui.global.data.MediaType.VIDEO,
                               contentUri = null,
                               duration = imageData.duration ?: 0L
                           )
                       )
                   }else{
                       localMediaList.add(
                           LocalMedia(
                               isAdd = false,
                               localPath = "",
                               remotePath = url,
                               mediaType = com.quadevex.pmtmerchants.ui.global.data.MediaType.IMAGE,
                               contentUri = null,
                               duration = 0L
                           )
                       )
                   }
                }
            }
            // This runs only when images is non-null, and it hands the rebuilt list to the picker
            // as its data.
            mBinding.pivView.setAdapterData(localMediaList)
        }
    }
}
