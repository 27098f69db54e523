/*
 * Builds the contact dialog from the user manager's base config when the dialog is constructed.
 * The phone line and the QR code each hide their buttons when their value is missing. Saving
 * copies the bitmap already shown in the image view into the gallery, with no second download.
 */
package com.quadevex.pmtmerchants.ui.main.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import com.norvezo.ui.util.DMG
import com.norvezo.user.manager.UserManager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutContactServiceBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil

/**
 * 联系客服弹窗：显示基础配置里的客服电话与二维码，可拨打电话、保存二维码。
 */
class ShowContactServiceDialog(context: Context, userManager: UserManager) : Dialog(context, R.style.STYLE_DefaultDialog) {

    private val binding = LayoutContactServiceBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        val config = userManager.getBaseConfig()
        // A missing config or phone gives an empty string, which hides the call button.
        val phone = config?.companyTel.orEmpty()
        binding.tvContactPhone.text = phone
        binding.btCallService.visibility = if (phone.isEmpty()) View.GONE else View.VISIBLE
        binding.btCallService.setOnClickListener {
            // The dialog closes first, then the call confirmation is shown.
            dismiss()
            CallPhoneUtils.showConfirmDialogAndCall(context, phone)
        }
        val qrcode = config?.qrcodeImg
        if (qrcode.isNullOrEmpty()) {
            binding.ivQrCode.visibility = View.GONE
            binding.btSaveQrCode.visibility = View.GONE
        } else {
            AppImageLoader.getInstance().displayImage(TextParseUtil.getImageUrl(qrcode), binding.ivQrCode)
        }
        binding.btSaveQrCode.setOnClickListener { saveQrCode() }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun saveQrCode() {
        // Only a BitmapDrawable counts as loaded. Before the image arrives, or with another
        // drawable type, the user is told to wait.
        val bitmap = (binding.ivQrCode.drawable as? BitmapDrawable)?.bitmap
        if (bitmap == null) {
            DMG.show("二维码尚未加载完成")
            return
        }
        val uri = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "客服二维码", null)
        // insertImage returns null when the gallery write fails.
        DMG.show(if (uri != null) "已保存到相册" else "保存失败")
    }
}
