/*
 * Shows a horizontal strip where the user adds images, videos or other files, then previews,
 * deletes and later uploads them. Taps reach initViews: the add slot checks read-media permission
 * and opens PictureSelector. The picked results are classified by MIME type or file extension,
 * narrowed to a single kind, checked for size, compressed with Luban or VideoCompressUtils, and
 * then appended. Two counters track the async work. pendingMediaTaskCount calls updateMediaList,
 * which moves the add slot to the end or drops it at the limit. pendingVideoCompressCount shows
 * and hides a non-cancelable loading dialog. Callers configure the view with initDefaultView and
 * setReadOnly, and map uploaded results back with updateRemoteUrl.
 */
package com.quadevex.pmtmerchants.ui.global.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.PictureFileUtils
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutPicImageBinding
import com.quadevex.pmtmerchants.pictureselector.GlideEngine
import com.quadevex.pmtmerchants.ui.global.adapter.PicImageAdapter
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.utils.PermissionUtils
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.VideoCompressUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.widget.LoadingDialog
import java.io.File
import java.util.Collections
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class PicImageView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr) {
    companion object {
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes. This limit is applied to an image's output path after
         * Luban has run, not to the picked file.
         */
        private const val MAX_IMAGE_FILE_SIZE = 5L * 1024L * 1024L
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes. This limit is applied to OTHER files before they
         * are added and to a video's output after compression.
         */
        private const val MAX_MEDIA_FILE_SIZE = 50L * 1024L * 1024L
    }

    private lateinit var binding: LayoutPicImageBinding

    private var noticeText = "上传支付凭证"
    private var minPicNum = 1
    /**
     * Upper bound on real media entries. choosePic and updateMediaList compare it with
     * getReallyMediaSize, and the selector's max count is this value minus the current count.
     */
    private var maxPicNum = 9
    private var allowVideo = false
    private var isReadOnly = false
    /**
     * Counts outstanding image and video processing callbacks. When it reaches zero,
     * updateMediaList runs once to reorder the list and decide whether the add slot stays.
     */
    private var pendingMediaTaskCount = 0
    /**
     * Kept separate from pendingMediaTaskCount so the loading dialog tracks only video
     * compression, which can be slow.
     */
    private var pendingVideoCompressCount = 0
    var iPicImageViewChooseImgBlock: (() -> Unit)? = null

    /**
     * Registers cv_content and iv_delete as child click views. Without this, the listener set in
     * initViews would never receive taps on them.
     */
    private val picImageAdapter: PicImageAdapter by lazy {
        PicImageAdapter().apply {
            this.addChildClickViewIds(R.id.cv_content, R.id.iv_delete)
        }
    }

    /**
     * Built lazily, so the dialog exists only once a video compression starts. It is not
     * cancelable, so the user cannot dismiss it while compress callbacks are still pending.
     */
    private val videoCompressLoadingDialog: LoadingDialog by lazy {
        LoadingDialog().apply {
            createLoadingDialog(mContext)
            dialog?.setCancelable(false)
        }
    }

    init {
        // Inflates into this layout with attachToRoot true. initViews needs binding, so these two
        // lines must stay in this order.
        binding = LayoutPicImageBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }

    /**
     * maxNum defaults to 1 here, not to the field's initial 9, so a call without arguments limits
     * the view to one item. The notice text is forwarded to the adapter's initDefaultImage.
     */
    fun initDefaultView(noticeText: String = "上传支付凭证", maxNum: Int = 1, allowVideo: Boolean = false) {
        this.noticeText = noticeText
        this.maxPicNum = maxNum
        this.allowVideo = allowVideo
        picImageAdapter.initDefaultImage(noticeText)
    }

    fun setReadOnly(readOnly: Boolean) {
        isReadOnly = readOnly
        // The adapter's own flag is set before notifyDataSetChanged, so rows that are already
        // bound rebind under the new mode.
        picImageAdapter.isReadOnly = readOnly
        picImageAdapter.notifyDataSetChanged()
    }

    fun getAdapterData(): List<LocalMedia> {
        return picImageAdapter.data
    }

    fun getLocalMediaToUpload(): List<LocalMedia> {
        // Selects real entries that have a local file but no remote URL yet. For example,
        // localPath "/x/a.jpg" with an empty remotePath is returned here. After
        // updateRemoteUrl("/x/a.jpg", url) it drops out and appears in getUploadedImageUrls
        // instead.
        return picImageAdapter.data.filter { !it.isAdd && !it.localPath.isNullOrEmpty() && it.remotePath.isNullOrEmpty() }
    }

    /**
     * 获取所有已上传的远程URL
     */
    fun getUploadedImageUrls(): List<String> {
        return picImageAdapter.data.filter { !it.isAdd && !it.remotePath.isNullOrEmpty() }.mapNotNull { it.remotePath }
    }

    fun updateRemoteUrl(localPath: String, remoteUrl: String) {
        // Only the first entry with an equal localPath gets the URL. If nothing matches, the call
        // changes nothing.
        picImageAdapter.data.find { it.localPath == localPath }?.remotePath = remoteUrl
    }

    fun hasLocalMediaToUpload(): Boolean {
        return getLocalMediaToUpload().isNotEmpty()
    }

    fun hasSelectedMedia(): Boolean {
        return picImageAdapter.data.any { !it.isAdd }
    }

    fun setAdapterData(data: List<LocalMedia>) {
        // 只读模式下不显示“+”
        val list = if (isReadOnly) data.filter { !it.isAdd } else data
        // setList replaces the whole adapter list. In read-only mode any add entries have already
        // been filtered out and none is appended afterwards.
        picImageAdapter.setList(list)
        if (!isReadOnly) {
            // Ensures an add slot exists after the list is replaced, even if the caller's data had
            // none.
            checkPicAddStatus()
        }
    }

    fun initViews() {
        binding.rlRecyclerImg.layoutManager =
            LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.rlRecyclerImg.adapter = picImageAdapter

        picImageAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // In read-only mode, only a content tap on a real entry opens a preview. Delete
                // taps and taps on the add slot are swallowed by the return.
                if (isReadOnly) {
                    val item = picImageAdapter.getItem(position) as LocalMedia
                    if (!item.isAdd && view.id == R.id.cv_content) {
                        previewMedia(item)
                    }
                    return
                }
                val item = picImageAdapter.getItem(position) as LocalMedia
                when (view.id) {
                    R.id.cv_content -> {
                        if (item.isAdd) {
                            // Asks for image and video read permission when video is allowed,
                            // otherwise for images only. The same array is passed again to the
                            // request below, so the check and the request agree.
                            if (!XXPermissions.isGrantedPermissions(
                                    mContext,
                                    if (allowVideo) {
                                        arrayOf(
                                            PermissionLists.getReadMediaImagesPermission(),
                                            PermissionLists.getReadMediaVideoPermission()
                                        )
                                    } else {
                                        arrayOf(PermissionLists.getReadMediaImagesPermission())
                                    }
                                )
                            ) {
                                // When permission is missing, shows an explanation dialog first.
                                // Only the positive button goes on to the system request, and the
                                // negative button does nothing.
                                DialogHelper.showNomalDialog(
                                    mContext,
                                    "提示",
                                    if (allowVideo) {
                                        mContext.getString(R.string.app_tab_text204)
                                    } else {
                                        mContext.getString(R.string.app_tab_text201)
                                    },
                                    "允许",
                                    "不允许",
                                    { _, _ ->
                                        PermissionUtils.checkPermissions2(
                                            mContext as Activity,
                                            object : PermissionUtils.IOnPermissionGrantListener {
                                                // A denial leaves the picker closed and does nothing
                                                // else.
                                                override fun onDeny() {}
                                                override fun onGrant() {
                                                    choosePic()
                                                }
                                            },
                                            if (allowVideo) {
                                                arrayOf(
                                                    PermissionLists.getReadMediaImagesPermission(),
                                                    PermissionLists.getReadMediaVideoPermission()
                                                )
                                            } else {
                                                arrayOf(PermissionLists.getReadMediaImagesPermission())
                                            })
                                    }
                                ) { _, _ ->
                                }
                            } else {
                                choosePic()
                            }
                        } else {
                            previewMedia(item)
                        }
                    }

                    R.id.iv_delete -> {
                        // After removing an item, checkPicAddStatus restores the add slot that
                        // updateMediaList may have dropped when the list was full.
                        picImageAdapter.removeAt(position)
                        checkPicAddStatus()
                    }
                }
            }
        })
    }

    /**
     * Scans every entry for an add slot and appends one at the end only if none is found. It does
     * not compare the count with maxPicNum.
     */
    private fun checkPicAddStatus() {
        var hasAdd = false
        repeat(picImageAdapter.data.size) {
            if (picImageAdapter.data[it].isAdd) {
                hasAdd = true
            }
        }
        if (!hasAdd) {
            picImageAdapter.addData(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L))
        }
    }

    private fun choosePic() {
        // The first real entry's image or video type fixes which kind the user may keep adding.
        // OTHER entries never set this lock.
        val lockedMediaType = getLockedPickMediaType()
        // Once a video is in the list, further picks are refused. Only one video is allowed per
        // view.
        if (allowVideo && lockedMediaType == MediaType.VIDEO && picImageAdapter.getReallyMediaSize() > 0) {
            DMG.show("视频仅支持上传1个")
            return
        }
        // At the limit, shows the limit with a unit that matches the locked kind, then returns
        // without opening the gallery.
        if (maxPicNum == picImageAdapter.getReallyMediaSize()) {
            val unit = if (allowVideo) {
                when (lockedMediaType) {
                    MediaType.VIDEO -> "个视频"
                    MediaType.IMAGE -> "张图片"
                    else -> "个文件"
                }
            } else {
                "张图片"
            }
            DMG.show("最多上传" + maxPicNum + unit)
            return
        }
        // Without video, only images can be picked. With video, the selector is narrowed to the
        // locked kind, and ofAll is used while nothing is locked.
        val selectMimeType = if (!allowVideo) {
            SelectMimeType.ofImage()
        } else {
            when (lockedMediaType) {
                MediaType.IMAGE -> SelectMimeType.ofImage()
                MediaType.VIDEO -> SelectMimeType.ofVideo()
                else -> SelectMimeType.ofAll()
            }
        }
        val selector = PictureSelector.create(mContext).openGallery(selectMimeType)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxPicNum - picImageAdapter.getReallyMediaSize())

        if (allowVideo) {
            // These size and duration filters are set only when video is allowed. The image-only
            // picker keeps the selector's defaults.
            selector.setFilterMaxFileSize(524288000L)
            selector.setFilterVideoMaxSecond(300) // 单位：秒，300秒=5分钟
        }

        selector.setLanguage(0)
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                // Called when the selector needs the camera. It checks camera permission whatever
                // permissionArray holds, and reports the outcome through call using the original
                // array.
                override fun requestPermission(
                    fragment: Fragment,
                    permissionArray: Array<String>,
                    call: OnRequestPermissionListener?
                ) {
                    if (!XXPermissions.isGrantedPermissions(
                            fragment.requireContext(), arrayOf(PermissionLists.getCameraPermission())
                        )
                    ) {
                        DialogHelper.showNomalDialog(
                            fragment.requireContext(),
                            "提示",
                            if (allowVideo) mContext.getString(R.string.app_tab_text205) else mContext.getString(R.string.app_tab_text203),
                            "允许",
                            "不允许",
                            { _, _ ->
                                PermissionUtils.checkPermissions2(fragment.requireContext(),
                                    object : PermissionUtils.IOnPermissionGrantListener {
                                        override fun onDeny() {
                                            call?.onCall(permissionArray, false)
                                        }

                                        override fun onGrant() {
                                            call?.onCall(permissionArray, true)
                                        }
                                    },
                                    arrayOf(PermissionLists.getCameraPermission()))
                            }) { _, _ -> call?.onCall(permissionArray, false) }
                    } else {
                        // When permission is already granted, the grant is reported right away.
                        if (call != null) {
                            call.onCall(permissionArray, true)
                        } else return
                    }
                }

                override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
                    // Asked on return from the system settings: true only when every permission
                    // is granted by now.
                    return permissionArray.all { permission ->
                        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED
                    }
                }
            })

            .forResult(object : OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> {
                override fun onResult(result: java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia>?) {
                    // A null or empty result ends here without changing the list.
                    if (result == null || (result?.size ?: 0) <= 0) {
                        return
                    }
                    // Picks a path for each item. A content: availablePath is resolved to a file
                    // path by PictureFileUtils.getPath and also kept as the URI. Otherwise
                    // compressPath is used, and failing that realPath. Items with neither a path
                    // nor a URI become null and are dropped.
                    val pickedList = result.mapNotNull { item ->
                        var availablePath: String? = null
                        val mediaPath = when {
                            !TextUtils.isEmpty(item?.availablePath) && item!!.availablePath.startsWith("content:") -> {
                                availablePath = item.availablePath
                                PictureFileUtils.getPath(mContext, Uri.parse(item.availablePath))
                            }

                            !TextUtils.isEmpty(item?.compressPath) -> item?.compressPath
                            else -> item?.realPath
                        }
                        // 路径和content地址都没有的跳过
                        if (mediaPath.isNullOrEmpty() && availablePath.isNullOrEmpty()) {
                            return@mapNotNull null
                        }
                        // The MIME prefix decides the type first. If there is no MIME type, a
                        // case-insensitive extension check is used, so "clip.MOV" becomes VIDEO.
                        // An unknown extension, or no path at all, gives OTHER.
                        val mediaType = when {
                            item?.mimeType?.startsWith("video/") == true -> MediaType.VIDEO
                            item?.mimeType?.startsWith("image/") == true -> MediaType.IMAGE
                            !mediaPath.isNullOrEmpty() -> {
                                when {
                                    mediaPath.endsWith(".mp4", true) ||
                                            mediaPath.endsWith(".mov", true) ||
                                            mediaPath.endsWith(".avi", true) ||
                                            mediaPath.endsWith(".3gp", true) ||
                                            mediaPath.endsWith(".mkv", true) ||
                                            mediaPath.endsWith(".flv", true) ||
                                            mediaPath.endsWith(".wmv", true) -> MediaType.VIDEO

                                    mediaPath.endsWith(".jpg", true) ||
                                            mediaPath.endsWith(".jpeg", true) ||
                                            mediaPath.endsWith(".png", true) ||
                                            mediaPath.endsWith(".gif", true) ||
                                            mediaPath.endsWith(".bmp", true) ||
                                            mediaPath.endsWith(".webp", true) -> MediaType.IMAGE

                                    else -> MediaType.OTHER
                                }
                            }

                            else -> MediaType.OTHER
                        }
                        // Each item becomes (path, contentUri, type), with empty strings for the
                        // missing parts, which is the shape dealWithChooseMedia expects.
                        Triple(mediaPath.orEmpty(), availablePath.orEmpty(), mediaType)
                    }
                    // With an empty list, the lock comes from the first picked image or video. For
                    // example, a pick of [image, video, image] locks to IMAGE, keeps both images,
                    // drops the video, and shows the notice below.
                    val lockedType = getLockedPickMediaType()
                        ?: pickedList.firstOrNull { it.third == MediaType.IMAGE || it.third == MediaType.VIDEO }?.third
                    // Filtering happens only when video is allowed and a lock exists. In
                    // image-only mode every picked item passes through unchanged.
                    val mediaList = if (allowVideo && lockedType != null) {
                        pickedList.filter { it.third == lockedType }
                    } else {
                        pickedList
                    }
                    // If nothing matched the locked kind, the user is told and nothing is added.
                    if (mediaList.isEmpty()) {
                        DMG.show("请选择同类型文件")
                        return
                    }
                    if (mediaList.size < pickedList.size) {
                        DMG.show(
                            if (lockedType == MediaType.VIDEO) {
                                "仅支持继续选择视频"
                            } else {
                                "仅支持继续选择图片"
                            }
                        )
                    }
                    dealWithChooseMedia(mediaList)
                }

                // Cancelling the picker leaves the list as it was.
                override fun onCancel() {}
            })
    }

    private fun getLockedPickMediaType(): MediaType? {
        return picImageAdapter.data.firstOrNull {
            !it.isAdd && (it.mediaType == MediaType.IMAGE || it.mediaType == MediaType.VIDEO)
        }?.mediaType
    }

    // 需要后台处理的文件信息
    private fun dealWithChooseMedia(mediaList: List<Triple<String, String, MediaType>>) {
        if (mediaList.isEmpty()) {
            return
        }

        // The selection is split by type. OTHER files are also split by the 50 MB limit, measured
        // by file length or by the content URI's size.
        val imageList = mediaList.filter { it.third == MediaType.IMAGE }
        val videoList = mediaList.filter { it.third == MediaType.VIDEO }
        val oversizedOtherList = mediaList.filter { item ->
            item.third == MediaType.OTHER && isMediaFileOversized(item.first, item.second)
        }
        val otherList = mediaList.filter { item ->
            item.third == MediaType.OTHER && !isMediaFileOversized(item.first, item.second)
        }

        if (oversizedOtherList.isNotEmpty()) {
            DMG.show("文件过大，暂不支持")
        }

        // This can happen when every item was an oversized OTHER file. In that case there is
        // nothing to add and the list is not reordered.
        if (videoList.isEmpty() && otherList.isEmpty() && imageList.isEmpty()) {
            return
        }

        // OTHER 类型直接加入列表
        otherList.forEach { item ->
            val mediaToAdd = LocalMedia(
                false,
                item.first,
                "",
                MediaType.OTHER,
                contentUri = item.second.takeIf { it.isNotEmpty() },
                duration = 0L
            )
            picImageAdapter.addData(mediaToAdd)
        }
        // Resets the counter before this batch's tasks are added to it.
        pendingMediaTaskCount = 0

        if (videoList.isNotEmpty()) {
            // Each video counts once for the list finalizer and once for the loading dialog. Every
            // completion path below must decrement both.
            pendingMediaTaskCount += videoList.size
            onVideoCompressStarted(videoList.size)
            videoList.forEach { item ->
                val localPath = item.first
                val contentUri = item.second.takeIf { it.isNotEmpty() }
                // In the compress callback, an oversized output is rejected, but both counters are
                // still decremented so the dialog closes and the list is finalized.
                VideoCompressUtils.compress(mContext, localPath, contentUri) { result ->
                    if (isMediaFileOversized(result.outputPath, "")) {
                        DMG.show("文件过大，暂不支持")
                        onVideoCompressFinished()
                        onMediaProcessTaskFinished()
                        return@compress
                    }
                    // Reads the duration from the output file, because a null URI makes
                    // getVideoDuration use the path.
                    val duration = getVideoDuration(result.outputPath, null)
                    // The content URI is kept only when compression produced no new file. That way
                    // a preview of an uncompressed video opens the original URI.
                    val mediaToAdd = LocalMedia(
                        false,
                        result.outputPath,
                        "",
                        MediaType.VIDEO,
                        contentUri = if (result.wasCompressed) null else contentUri,
                        duration = duration
                    )
                    picImageAdapter.addData(mediaToAdd)
                    // A failed compression still adds the original video and then tells the user.
                    if (result.compressionFailed) {
                        DMG.show("视频压缩失败，已使用原视频")
                    }
                    onVideoCompressFinished()
                    onMediaProcessTaskFinished()
                }
            }
        }

        if (imageList.isNotEmpty()) {
            // Only images with a file path can go to Luban. Those reachable only through a content
            // URI are added as they are.
            val lubanItems = imageList.filter { it.first.isNotEmpty() }
            val luban = lubanItems.map { it.first }
            if (luban.isNotEmpty()) {
                // The whole image list is counted here, including content-only images, because
                // each one calls addCompressedImageIfValid exactly once.
                pendingMediaTaskCount += imageList.size
                Luban.with(mContext).load(luban) // 传入要压缩的图片路径
                    .ignoreBy(300) // 仅对超过 300kb 大于 300kb 的图片进行压缩
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        // Luban's index refers to the loaded list, so it maps back to lubanItems.
                        // A null output file falls back to the original path.
                        override fun onSuccess(index: Int, compressFile: File?) {
                            val imageItem = lubanItems[index]
                            addCompressedImageIfValid(imageItem, compressFile?.absolutePath ?: imageItem.first)
                        }

                        // On failure the original path is used, and the index is bounds-checked
                        // before lubanItems is read.
                        override fun onError(index: Int, e: Throwable?) {
                            if (index < lubanItems.size) {
                                val imageItem = lubanItems[index]
                                addCompressedImageIfValid(imageItem, imageItem.first)
                            }
                        }
                    }).launch()
                // Content-only images have no file path to compress and are added as they are.
                imageList.filter { it.first.isEmpty() }.forEach { item ->
                    addCompressedImageIfValid(item, item.first)
                }
            } else {
                // This branch runs when every image is content-only. Each is added directly, and
                // each decrements the counter it was counted in.
                pendingMediaTaskCount += imageList.size
                imageList.forEach { item ->
                    addCompressedImageIfValid(Triple(item.first, item.second, MediaType.IMAGE), item.first)
                }
            }
        }
        // If no async work was counted, for example when only OTHER files were added, the list is
        // finalized right away.
        if (pendingMediaTaskCount == 0) {
            updateMediaList()
        }
    }

    /**
     * Runs after each finished task. It clamps the counter at zero, so a surplus decrement cannot
     * make it negative and block later finalizing.
     */
    private fun onMediaProcessTaskFinished(finishedCount: Int = 1) {
        pendingMediaTaskCount -= finishedCount
        if (pendingMediaTaskCount <= 0) {
            pendingMediaTaskCount = 0
            updateMediaList()
        }
    }

    /**
     * The dialog is shown on every start. A second batch only raises the count, so the dialog
     * stays until all videos finish.
     */
    private fun onVideoCompressStarted(count: Int) {
        pendingVideoCompressCount += count
        showVideoCompressLoading()
    }

    private fun onVideoCompressFinished(finishedCount: Int = 1) {
        pendingVideoCompressCount -= finishedCount
        if (pendingVideoCompressCount <= 0) {
            pendingVideoCompressCount = 0
            hideVideoCompressLoading()
        }
    }

    /**
     * Shows the dialog only for an Activity context that is not finishing. Any other context skips
     * it silently.
     */
    private fun showVideoCompressLoading() {
        val activity = mContext as? Activity ?: return
        if (activity.isFinishing) {
            return
        }
        videoCompressLoadingDialog.showDialog()
    }

    /**
     * Closes the dialog only if it is showing, so an extra call is harmless.
     */
    private fun hideVideoCompressLoading() {
        val activity = mContext as? Activity ?: return
        if (activity.isFinishing) {
            return
        }
        val dialog = videoCompressLoadingDialog.dialog
        if (dialog?.isShowing == true) {
            videoCompressLoadingDialog.closeDialog()
        }
    }

    /**
     * An image over 5 MB is rejected but still counted as finished, so the batch can reach zero
     * and finalize.
     */
    private fun addCompressedImageIfValid(imageItem: Triple<String, String, MediaType>, outputPath: String) {
        if (isImageFileOversized(outputPath)) {
            DMG.show("图片太大，暂不支持")
            onMediaProcessTaskFinished()
            return
        }
        val mediaToAdd = LocalMedia(
            false,
            outputPath,
            "",
            MediaType.IMAGE,
            contentUri = imageItem.second.takeIf { it.isNotEmpty() },
            duration = 0L
        )
        picImageAdapter.addData(mediaToAdd)
        onMediaProcessTaskFinished()
    }

    private fun isImageFileOversized(path: String): Boolean {
        // An empty path or a missing file counts as not oversized, so content-only images always
        // pass this check.
        if (path.isEmpty()) return false
        val imageFile = File(path)
        return imageFile.exists() && imageFile.length() > MAX_IMAGE_FILE_SIZE
    }

    private fun isMediaFileOversized(path: String, contentUri: String): Boolean {
        return getMediaFileSize(path, contentUri) > MAX_MEDIA_FILE_SIZE
    }

    /**
     * Uses the file's length when the file exists. Otherwise it falls back to statSize from the
     * content URI, which is -1 when the size is unknown. With neither, 0 is returned, which never
     * exceeds the limit.
     */
    private fun getMediaFileSize(path: String, contentUri: String): Long {
        if (path.isNotEmpty()) {
            val file = File(path)
            if (file.exists()) {
                return file.length()
            }
        }
        if (contentUri.isNotEmpty()) {
            mContext.contentResolver.openFileDescriptor(Uri.parse(contentUri), "r")?.use { descriptor ->
                return descriptor.statSize
            }
        }
        return 0L
    }

    /**
     * Chooses a data source in this order: the content URI, then an empty path (returns 0), then
     * http(s), then a local file. A missing file or any exception gives 0. The finally block
     * releases the retriever on every path, including the early returns.
     */
    private fun getVideoDuration(videoPath: String, contentUri: String?): Long {
        var retriever: MediaMetadataRetriever? = null
        return try {
            retriever = MediaMetadataRetriever()
            when {
                !contentUri.isNullOrEmpty() -> {
                    retriever.setDataSource(mContext, Uri.parse(contentUri)) // 设置视频文件路径
                }

                videoPath.isEmpty() -> {
                    return 0L
                }

                videoPath.startsWith("http://") || videoPath.startsWith("https://") -> {
                    // 网络视频URL
                    retriever.setDataSource(videoPath, HashMap<String, String>())
                }

                else -> {
                    // 本地视频文件
                    val videoFile = File(videoPath)
                    if (!videoFile.exists()) {
                        return 0L
                    }
                    retriever.setDataSource(videoFile.absolutePath)
                }
            }
            // 获取视频时长（毫秒）
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The duration metadata is a string of milliseconds. A missing or non-numeric value
            // gives 0.
            durationStr?.toLongOrNull() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            // 释放资源
            try {
                retriever?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 处理完成再加“+”
    private fun updateMediaList() {
        val currentList = picImageAdapter.data
        // Collections.sort is stable, so this comparator moves add entries to the end and keeps
        // the order of media. For example, [add, a, b] becomes [a, b, add].
        Collections.sort(currentList) { o1, o2 ->
            when {
                o1.isAdd && o2.isAdd -> 0
                o1.isAdd && !o2.isAdd -> 1
                !o1.isAdd && o2.isAdd -> -1
                else -> 0
            }
        }
        picImageAdapter.setList(currentList)
        // At the limit, the last element is removed, and after the sort that is the add slot. For
        // example, with maxPicNum 3 and three media, [a, b, c, add] becomes [a, b, c].
        if (maxPicNum == picImageAdapter.getReallyMediaSize()) {
            picImageAdapter.removeAt(picImageAdapter.data.size - 1)
        }
    }

    private fun previewMedia(item: LocalMedia) {
        when (item.mediaType) {
            MediaType.VIDEO -> openVideoFile(item)
            MediaType.IMAGE -> {
                // Entries without a local file are shown from their remote path, which is first
                // expanded by TextParseUtil.getImageUrl.
                val path = if (TextUtils.isEmpty(item.localPath)) {
                    TextParseUtil.getImageUrl(item.remotePath)
                } else {
                    item.localPath
                }
                // The image route needs an Activity context. A different context fails this cast.
                RouterUtils.routeToSingleImage(mContext as Activity, path)
            }

            else -> openFileWithSystemApp(item)
        }
    }

    private fun openVideoFile(item: LocalMedia) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // 优先使用原始URI（如果是content://格式）
            if (!item.contentUri.isNullOrEmpty()) {
                val uri = Uri.parse(item.contentUri)
                intent.setDataAndType(uri, "video/*")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                val filePath = if (TextUtils.isEmpty(item.localPath)) {
                    TextParseUtil.getImageUrl(item.remotePath)
                } else {
                    item.localPath
                }

                // 判断是否是网络地址
                if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                    // 网络视频
                    val uri = Uri.parse(filePath)
                    intent.setDataAndType(uri, "video/*")
                } else {
                    // 本地文件
                    val file = File(filePath)
                    if (!file.exists()) {
                        DMG.show("视频文件不存在")
                        return
                    }
                    // 使用FileProvider
                    try {
                        val uri = FileProvider.getUriForFile(
                            mContext, "com.quadevex.pmtmerchants.fileprovider", file
                        )
                        intent.setDataAndType(uri, "video/*")
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (e: Exception) {
                        // 降级方案：FileProvider失败使用file://
                        val uri = Uri.fromFile(file)
                        intent.setDataAndType(uri, "video/*")
                    }
                }
            }
            // NEW_TASK lets startActivity work even when mContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } catch (e: Exception) {
            // Any failure here, including having no app that can play the URI, is turned into a
            // message rather than a crash.
            DMG.show("无法打开视频文件: ${e.message}")
            e.printStackTrace()
        }
    }

    // 打开文件
    private fun openFileWithSystemApp(item: LocalMedia) {
        // Follows the same source order as openVideoFile, but with the wildcard MIME type. The
        // remote path is used as it is, without getImageUrl.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = if (!item.contentUri.isNullOrEmpty()) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                Uri.parse(item.contentUri)
            } else {
                val filePath = if (TextUtils.isEmpty(item.localPath)) {
                    item.remotePath
                } else {
                    item.localPath
                }
                if (filePath.startsWith("http://") || filePath.startsWith("https://")) {
                    Uri.parse(filePath)
                } else {
                    val file = File(filePath)
                    if (!file.exists()) {
                        DMG.show("文件不存在")
                        return
                    }
                    try {
                        val fileUri = FileProvider.getUriForFile(
                            mContext, "com.quadevex.pmtmerchants.fileprovider", file
                        )
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        fileUri
                    } catch (e: Exception) {
                        Uri.fromFile(file)
                    }
                }
            }
            // 使用通用MIME类型，让系统自动识别
            intent.setDataAndType(uri, "*/*")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(intent)
        } catch (e: Exception) {
            DMG.show("无法打开文件: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Closes the dialog and clears the video counter when the view leaves the window.
     * pendingMediaTaskCount is left as it is, and compress callbacks that arrive later still add
     * data.
     */
    override fun onDetachedFromWindow() {
        hideVideoCompressLoading()
        pendingVideoCompressCount = 0
        super.onDetachedFromWindow()
    }
}
