/*
 * Requests a set of runtime permissions through XXPermissions and reduces the result to a single
 * grant-or-deny callback on the caller's listener.
 */
package com.quadevex.pmtmerchants.utils

import android.content.Context

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.base.IPermission

object PermissionUtils {

    interface IOnPermissionGrantListener {
        fun onGrant()
        fun onDeny()
    }

    fun checkPermissions2(context: Context, listener: IOnPermissionGrantListener, permissions: Array<IPermission>){
        XXPermissions.with(context)
            .permissions(permissions)// 动态权限组
            .request(object : OnPermissionCallback {
                override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
                    // One denied permission is enough for onDeny, even when the rest were granted.
                    // onGrant runs only when nothing was denied.
                    if (deniedList.isNotEmpty()) {
                        listener.onDeny()
                        return
                    }
                    listener.onGrant()
                }
            })
    }


}
