/*
 * Shows one contract template, loaded by templateItemId, as a list of images, and offers a
 * download of its file. The template info observer stores the item, which the download button
 * needs. Downloads run on the IO dispatcher and go through MediaStore on Android Q and later, or
 * into an app folder on earlier versions.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.content.ContentValues
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityContractViewTemplateBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractTemplateItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ContractViewModel
import com.quadevex.pmtmerchants.utils.ContractSharePdfDownloader
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 合同模板查看页面：模板图片，下载模板文件
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityContractViewTemplate @Inject constructor() :
    Hilt_ActivityContractViewTemplate<ContractViewModel, ActivityContractViewTemplateBinding>() {

    // 模板ID
    @Autowired(name = "templateItemId")
    @JvmField
    var templateItemId: Int = -1

    /**
     * Null until the template info arrives; downloads refuse to start while it is null.
     */
    private var templateItem: ContractTemplateItem? = null

    private val mAdapter by lazy { TemplateImageAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_contract_view_template

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
        // templateItemId is passed as is, -1 when nothing set it.
        mViewModel.getTemplateInfo(templateItemId)
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("查看合同模板")
        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mBinding.btDownloadContract.setOnClickListener {
            downloadTemplateFile()
        }
    }

    private fun setupObservers() {
        mViewModel.templateInfoLiveData.observe(this) { item ->
            // null means the lookup failed; the error message is shown by the observer below.
            templateItem = item ?: return@observe
            mBinding.tvContractTitle.text = item.name ?: ""
            // Each image path is resolved to a full URL and empty results are dropped, so the
            // adapter only gets loadable strings.
            val imageList = item.images?.map { TextParseUtil.getImageUrl(it) }
                ?.filter { it.isNotEmpty() } ?: emptyList()
            mAdapter.setList(imageList.toMutableList())
        }
        mViewModel.errorMsgLiveData.observe(this) {
            it?.errMsg?.let { msg -> DMG.show(msg) }
        }
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
    }

    /**
     * Saves the template file into the public Downloads folder (Android Q and later) or the app's
     * own Downloads folder (earlier versions).
     */
    private fun downloadTemplateFile() {
        // A local copy lets the null check smart-cast for the rest of the method.
        val item = templateItem
        val fileUrl = TextParseUtil.getImageUrl(item?.file?.trim().orEmpty())
        // Also covers a tap made before the template info has arrived.
        if (item == null || fileUrl.isEmpty()) {
            DMG.show("没有可下载的文件")
            return
        }
        // The name is built on the main thread before the coroutine starts, so both branches use
        // the same one.
        val fileName = buildFileName(item, fileUrl)

        lifecycleScope.launch {
            showLoading()
            val success = withContext(Dispatchers.IO) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    saveToDownloads(fileUrl, fileName)
                } else {
                    // getExternalFilesDir returns null when shared storage is unavailable, so
                    // internal files storage is used instead.
                    val dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir
                    // A non-null file from the downloader means success.
                    ContractSharePdfDownloader.downloadToCache(dir, fileUrl, fileName) != null
                }
            }
            hideLoading()
            // The message names only the file, not its folder.
            DMG.show(if (success) "已保存到下载目录：$fileName" else "文件下载失败，请重试")
        }
    }

    private fun saveToDownloads(fileUrl: String, fileName: String): Boolean {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            // IS_PENDING 1 keeps the entry hidden from other apps until it is complete.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val resolver = contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            ?: return false
        val written = try {
            // use closes the stream before the entry is published or deleted; a null stream counts
            // as a failed write.
            resolver.openOutputStream(uri)?.use { output ->
                ContractSharePdfDownloader.downloadToStream(fileUrl, output)
            } ?: false
        } catch (e: Exception) {
            // Any exception while writing counts as a failed write.
            e.printStackTrace()
            false
        }
        if (!written) {
            // A partly written entry is removed so no broken file stays in Downloads.
            resolver.delete(uri, null, null)
            return false
        }
        // Clearing first makes the update change only IS_PENDING, which publishes the file.
        contentValues.clear()
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(uri, contentValues, null, null)
        return true
    }

    /**
     * "<name>_<id>.<extension>"; the extension is read from the URL and falls back to "pdf".
     */
    private fun buildFileName(item: ContractTemplateItem, fileUrl: String): String {
        // Cleans the name the same way as the list screen: "A/B  C" becomes "A_B_C", and a name
        // made only of symbols becomes contract_template.
        val safeName = (item.name ?: "contract_template")
            .replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_")
            .trim('_')
            .ifEmpty { "contract_template" }
        val extension = fileUrl.substringBefore('?')
            .substringBefore('#')
            .substringAfterLast('.', "")
            .takeIf { it.matches(Regex("^[A-Za-z0-9]{1,10}$")) }
            ?.lowercase() ?: "pdf"
        // Falls back to templateItemId: with no id and the default -1, the name ends in _-1.pdf.
        return "${safeName}_${item.id ?: templateItemId}.${extension}"
    }

    /**
     * 模板图片适配器
     */
    inner class TemplateImageAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_contract_view) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Items are already full URLs from the observer, so they are shown as given.
            AppImageLoader.getInstance().displayImage(item, holder.getView<ImageView>(R.id.iv_image))
        }
    }
}
