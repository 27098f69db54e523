/*
 * Shows a contract's images in a vertical list and saves all of them to the device gallery on
 * request. initData maps contractItem's images through TextParseUtil.getImageUrl and hands them to
 * the inner adapter, which loads each row with AppImageLoader. The download button starts a
 * lifecycle-bound coroutine that fetches each image as a Bitmap with Glide and writes it as a JPEG
 * through MediaStore, then reports how many were saved. Both the list and the download read
 * contractItem, which the ARouter injector fills from the launch Intent.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityContractViewBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractArchiveItem
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 合同图片查看页面
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityContractView @Inject constructor() :
    Hilt_ActivityContractView<BasicDataViewModel, ActivityContractViewBinding>() {

    // 合同数据
    @Autowired
    @JvmField
    var contractItem: ContractArchiveItem? = null

    // 合同图片列表适配器
    private val mAdapter by lazy { ContractViewAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.activity_contract_view
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏颜色
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
        // initData runs last and reads contractItem; if it is still null here, the title keeps its
        // layout default and the list stays empty.
        initData()
    }

    /**
     * 设置视图组件
     */
    private fun setUpViews() {
        mBinding.apply {
            tvTopBar.setTitle("查看合同")
        }

        // 设置RecyclerView
        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        // 设置下载按钮点击事件
        mBinding.btDownloadContract.setOnClickListener {
            downloadContractImages()
        }
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // 使用contractItem显示合同信息
        contractItem?.let { contract ->
            // 显示合同基本信息
            mBinding.tvContractTitle.text = contract.name ?: ""

            // 设置合同图片数据
            val imageList =
                contract.images?.mapNotNull { file -> TextParseUtil.getImageUrl(file) } ?: emptyList()
            // mapNotNull drops entries for which getImageUrl returns null, so a contract with
            // three files and one unresolvable path shows two rows.
            mAdapter.setList(imageList.toMutableList())
        }
    }

    /**
     * 下载合同所有图片到相册，统一存放在一个目录下
     */
    private fun downloadContractImages() {
        // Reads the raw image entries, not the adapter's list, so each is resolved again below; a
        // null contract or null image list counts as empty and stops here with a message.
        val imageList = contractItem?.images ?: emptyList()
        if (imageList.isEmpty()) {
            DMG.show("没有可下载的图片")
            return
        }

        // 启动协程进行下载操作
        lifecycleScope.launch {
            var successCount = 0
            var failCount = 0

            // Images are handled one after another; a null or blank URL and any exception from
            // fetch or save each count as a failure without stopping the loop, e.g. three entries
            // with one blank URL and one failed fetch end with successCount 1.
            imageList.forEach { data ->
                val imageUrl = TextParseUtil.getImageUrl(data)
                if (!imageUrl.isNullOrEmpty()) {
                    try {
                        // 在IO线程中执行下载
                        withContext(Dispatchers.IO) {
                            // The Glide fetch and the MediaStore write both run in this IO
                            // context, because saveBitmapToGallery does not switch dispatchers
                            // itself.
                            downloadImageToGallery(imageUrl)
                        }
                        successCount++
                    } catch (e: Exception) {
                        e.printStackTrace()
                        failCount++
                    }
                } else {
                    failCount++
                }
            }

            // 在主线程显示结果
            withContext(Dispatchers.Main) {
                // Any single success shows the saved count; the generic failure message appears
                // only when nothing succeeded.
                if (successCount > 0) {
                    DMG.show("已保存${successCount}张图片到图库")
                } else {
                    DMG.show("图片下载失败")
                }
            }
        }
    }

    /**
     * 下载图片到相册
     *
     * @param imageUrl 图片URL
     */
    private suspend fun downloadImageToGallery(imageUrl: String) {
        // 使用Glide下载图片，阻塞式获取须在后台线程执行
        val bitmap = withContext(Dispatchers.IO) {
            // submit().get() blocks until Glide has decoded the full bitmap and throws if loading
            // fails, which reaches the caller's catch.
            Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .submit()
                .get()
        }

        // 保存图片到相册
        saveBitmapToGallery(bitmap)
    }

    /**
     * 保存Bitmap到相册，统一存放在一个目录下
     *
     * @param bitmap 要保存的图片
     */
    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val filename = "contract_${System.currentTimeMillis()}.jpg"
        var fos: java.io.OutputStream? = null
        var imageUri: android.net.Uri? = null

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // On Android Q and later the file goes under Pictures and is marked pending, which
            // keeps it hidden from other apps until the flag is cleared after writing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }

        val resolver = contentResolver
        // insert returns null if the row cannot be created; then nothing is written and no
        // exception reaches the caller.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        uri?.let {
            imageUri = it
            try {
                fos = resolver.openOutputStream(it)
                fos?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }

                // 更新相册
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The same ContentValues is reused, so it is cleared first and the update
                    // changes only IS_PENDING, publishing the finished image.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(it, contentValues, null, null)
                }

                // 通知系统媒体库更新
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = it
                this.sendBroadcast(mediaScanIntent)
            } catch (e: Exception) {
                // The inserted row is removed so a half-written entry does not stay in the
                // gallery, and the exception is rethrown so downloadContractImages counts a
                // failure.
                e.printStackTrace()
                // 删除失败的文件
                imageUri?.let { uri ->
                    resolver.delete(uri, null, null)
                }
                throw e
            }
        }
    }

    /**
     * 设置观察者
     */
    private fun setupObservers() {

    }

    /**
     * 合同查看适配器
     */
    inner class ContractViewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_contract_view) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            val imageUrl = TextParseUtil.getImageUrl(item)

            // 使用项目的图片加载工具类显示图片
            AppImageLoader.getInstance().displayImage(imageUrl, ivImage)
        }
    }
}
