// Stand-in for XXPermissions' PermissionLists (com.hjq.permissions.permission.PermissionLists): the permissions the app asks for.
package com.hjq.permissions.permission;

import android.Manifest;
import android.os.Build;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {
    private PermissionLists() {
    }

    public static IPermission getCallPhonePermission() {
        return () -> Manifest.permission.CALL_PHONE;
    }

    public static IPermission getCameraPermission() {
        return () -> Manifest.permission.CAMERA;
    }

    // Before Android 13 media reads are covered by the storage permission.
    public static IPermission getReadMediaImagesPermission() {
        return () -> Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static IPermission getReadMediaVideoPermission() {
        return () -> Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    }
}
