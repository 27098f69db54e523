// Stand-in for XXPermissions' IPermission (com.hjq.permissions.permission.base.IPermission): one Android permission.
package com.hjq.permissions.permission.base;

/**
 * XXPermissions' own interface declares more methods than this one name.
 */
public interface IPermission {
    /** The Android permission name this stands for on the running system, e.g. android.permission.CAMERA. */
    String getPermissionName();
}
