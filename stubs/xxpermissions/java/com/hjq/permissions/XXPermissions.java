// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): checks and requests runtime permissions.
package com.hjq.permissions;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(IPermission permission) {
        if (permission != null) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permissions(IPermission[] permissions) {
        if (permissions != null) {
            for (IPermission permission : permissions) {
                permission(permission);
            }
        }
        return this;
    }

    /**
     * Asks Android for the permissions not yet granted (through an invisible fragment of the
     * calling activity) and then reports every requested permission as granted or denied.
     * Without a live activity nothing can be asked, so the current state is reported.
     */
    public void request(OnPermissionCallback callback) {
        // No manifest or argument checks run here, unlike XXPermissions, which in debug builds
        // throws when a requested permission is not declared in the manifest.
        List<IPermission> missing = new ArrayList<>();
        for (IPermission permission : permissions) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        FragmentActivity activity = findActivity(context);
        if (missing.isEmpty() || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            report(context, permissions, callback);
            return;
        }
        // Every permission goes through one runtime request, unlike XXPermissions, which sends
        // special permissions to their settings pages.
        PermissionFragment.request(activity, permissions, callback);
    }

    public static boolean isGrantedPermissions(Context context, IPermission[] permissions) {
        for (IPermission permission : permissions) {
            if (permission != null && !isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGranted(Context context, IPermission permission) {
        return ContextCompat.checkSelfPermission(context, permission.getPermissionName())
                == PackageManager.PERMISSION_GRANTED;
    }

    static void report(Context context, List<IPermission> permissions, OnPermissionCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (IPermission permission : permissions) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (callback != null) {
            callback.onResult(granted, denied);
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
