/*
 * Shows picked or uploaded media as tiles, with an item flagged isAdd acting as the add-slot tile.
 * initDefaultImage appends that slot, convert decides from isAdd and isReadOnly which views show,
 * and getReallyMediaSize counts only real items.
 */
package com.quadevex.pmtmerchants.ui.global.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.data.MediaType
import com.quadevex.pmtmerchants.utils.TextParseUtil

class PicImageAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_pick_image) {

    var isReadOnly = false

    var addNoticeText: String = "上传图片"

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.setText(R.id.tv_notice, addNoticeText)
        val isAdd = item.isAdd
        if (isAdd) {
            // setGone(id, true) hides a view, so the add prompt hides in read-only mode and the
            // add tile never shows a delete icon.
            holder.setGone(R.id.ll_def, isReadOnly)
            holder.setGone(R.id.iv_delete, true)
        } else {
            holder.setGone(R.id.ll_def, true)
            holder.setGone(R.id.iv_delete, isReadOnly)
            // The image source is chosen in order: a non-empty localPath loads from device
            // storage, else a non-empty videoCover URL, else remotePath.
            if (TextUtils.isEmpty(item.localPath)) {
                if (item.videoCover.isNullOrEmpty()) {
                    AppImageLoader.getInstance().displayImage(
                        TextParseUtil.getImageUrl(item.remotePath),
                        holder.getView(R.id.iv_image)
                    )
                } else {
                    AppImageLoader.getInstance().displayImage(
                        TextParseUtil.getImageUrl(item.videoCover),
                        holder.getView(R.id.iv_image)
                    )
                }
            } else {
                AppImageLoader.getInstance()
                    .displayLocalSDCardImage(item.localPath, holder.getView(R.id.iv_image))
            }
        }
    }

    /**
     * Add placeholders are skipped, so [photo, photo, add] gives 2.
     */
    fun getReallyMediaSize(): Int {
        var realSize = 0
        val size = data.size
        for (i in 0 until size) {
            if (!data[i].isAdd) {
                ++realSize
            }
        }
        return realSize
    }

    fun initDefaultImage(noticeText: String?) {
        // A null notice falls back to the default text; the appended placeholder's empty paths are
        // never read, because isAdd is true.
        addNoticeText = noticeText ?: "上传图片"
        this.addData(LocalMedia(true, "", "", MediaType.IMAGE, null, 0L))
    }
}
