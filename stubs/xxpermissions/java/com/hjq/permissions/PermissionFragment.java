// Part of the XXPermissions stand-in (com.hjq.permissions): the invisible fragment that asks Android and reports back.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;

    private List<IPermission> permissions;
    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, List<IPermission> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system after the request was made: no one is left to report to.
        if (callback == null) {
            detach();
            return;
        }
        Set<String> names = new LinkedHashSet<>();
        for (IPermission permission : permissions) {
            names.add(permission.getPermissionName());
        }
        // Every name goes out in one requestPermissions call; XXPermissions itself sends special
        // permissions, such as all-files access, to their settings pages instead.
        requestPermissions(names.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        OnPermissionCallback target = callback;
        callback = null;
        XXPermissions.report(requireContext(), permissions, target);
        detach();
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
