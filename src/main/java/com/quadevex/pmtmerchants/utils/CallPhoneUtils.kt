/*
 * Asks the user to confirm a phone number, then requests the call-phone permission through
 * XXPermissions and dials only if no permission was denied. Only the confirm button leads on to
 * the permission request; cancel does nothing.
 */
package com.quadevex.pmtmerchants.utils

import android.content.Context
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.AppUtils
import com.norvezo.ui.util.DMG

object CallPhoneUtils {
    fun showConfirmDialogAndCall(context: Context,phone: String) {
        // An empty number returns at once, without showing a dialog.
        if (phone.isEmpty()){
            return
        }
        DialogHelper.showNomalDialog(context, "提示",  "是否拨打 ${phone} ？", "拨打", "取消",
            { _, _ ->requestCallPhonePermissionAndCall(context,phone)},
            { _, _ ->})
    }

    private fun requestCallPhonePermissionAndCall(context: Context,phone:String){
        XXPermissions.with(context)
            .permission(PermissionLists.getCallPhonePermission())
            .request { _, deniedList ->
                if (deniedList.isNotEmpty()) {
                    DMG.show("授权失败，授权后才能拨打电话")
                    return@request
                }
                AppUtils.callPhone(context, phone)
            }
    }
}
