/*
 * Shows the bank transfer details of a VIP order in a full-width bottom-free dialog, with the
 * transfer receipt image. Each constructor calls initView, which inflates the binding, sets the
 * window up and wires the clicks, so setOrderItem can be called right after construction.
 * setOrderItem stores the resolved image URL in currentImageUrl, and the image click handler reads
 * it back. A tap on the image therefore does nothing until an order with a non-empty image URL has
 * been set.
 */
package com.quadevex.pmtmerchants.ui.user.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.DialogUserOrderBankBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderItem
import com.quadevex.pmtmerchants.utils.TextParseUtil

class UserOrderBankDetailDialog : Dialog {
    /**
     * Assigned in initView, which every constructor calls before the instance can be used.
     */
    private lateinit var binding: DialogUserOrderBankBinding
    var iUserOrderBankDetailDialogClickImageBlock: ((imageUrl: String) -> Unit)? = null

    /**
     * An empty value means no image, and the image click handler checks for that case.
     */
    private var currentImageUrl: String = ""

    // Default dialog theme style resource
    constructor(context: Context) : super(context, R.style.STYLE_DefaultDialog) {
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView()
    }

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        initView()
    }

    private fun initView() {
        binding = DialogUserOrderBankBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        initWindow()
        initViews()
    }

    /**
     * Zero padding and a transparent background let the layout draw its own edges. MATCH_PARENT
     * width makes the dialog span the window, with a 0.4 dim behind it.
     */
    private fun initWindow() {
        window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawableResource(android.R.color.transparent)
            val windowManager = attributes
            setDimAmount(0.4f)
            windowManager.width = WindowManager.LayoutParams.MATCH_PARENT
            windowManager.horizontalMargin = 0f
            attributes = windowManager
            // Uses the system display width in pixels, so the decor view is at least as wide as
            // the whole screen.
            decorView.minimumWidth =
                Resources.getSystem().displayMetrics.widthPixels
        }
    }

    private fun initViews() {
        binding.btClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.ivClose.setOnClickListener(View.OnClickListener {
            dismiss()
        })
        binding.ivTransferImage.setOnClickListener {
            if (currentImageUrl.length == 0){
               return@setOnClickListener
            }
            iUserOrderBankDetailDialogClickImageBlock?.invoke(currentImageUrl)
        }
    }

    fun setOrderItem(orderItem: VipOrderItem?) {
        // A null order leaves whatever was shown before in place.
        orderItem ?: return
        val orderTransferAccount = orderItem.transfer_account
        // A missing transfer account or a missing field shows "--" in place of the value.
        binding.tvPayeeName.text = "收款人名称：${orderTransferAccount?.name ?: "--"}"
        binding.tvBankName.text = "开户行名称：${orderTransferAccount?.bank_name ?: "--"}"
        binding.tvBankNo.text = "收款人账号：${orderTransferAccount?.bank_no ?: "--"}"
        // Only the first image is used; a null or empty list gives "".
        val originImageUrl = orderItem.images?.getOrNull(0) ?: ""
        // The stored and loaded URL is the result of TextParseUtil.getImageUrl, not the raw first
        // image value.
        val imageUrl = TextParseUtil.getImageUrl(originImageUrl)
        currentImageUrl = imageUrl
        if (imageUrl.isNotEmpty()) {
            AppImageLoader.getInstance().displayImage(imageUrl, binding.ivTransferImage)
        } else {
            // Clears any image from an earlier order, so a reused dialog never shows a stale
            // receipt.
            binding.ivTransferImage.setImageDrawable(null)
        }
    }
}
