/*
 * Stand-in for com.hjq.permissions.XXPermissions, which no served package has (JitPack-only).
 * Written from the app's calls: with(activity).permission(String[]).request(callback), and
 * startPermissionActivity(activity, permissions). request() checks each permission with
 * ContextCompat.checkSelfPermission, asks the Activity for the missing ones (through a headless
 * fragment, so the answer comes back here and not to the Activity) and reports to the callback.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String[] permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions), true);
            }
            return;
        }
        if (activity == null || activity.isFinishing()) {
            report(null, new ArrayList<>(permissions), missing, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.all = new ArrayList<>(permissions);
        fragment.missing = missing;
        fragment.callback = callback;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, "XXPermissions" + fragment.hashCode()).commitAllowingStateLoss();
    }

    /** Opens the app's system settings page, where permissions denied for good can be granted. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    static void report(Activity activity, List<String> all, List<String> denied, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>(all);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                // No rationale to show after a denial means the system will not ask again.
                if (activity == null || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
            callback.onDenied(Collections.unmodifiableList(denied), never);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks once, hands the answer to report(), and removes itself. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5850;

        List<String> all;
        List<String> missing;
        OnPermissionCallback callback;
        private boolean asked;

        @Override
        public void onResume() {
            super.onResume();
            if (asked) {
                return;
            }
            asked = true;
            if (missing == null) {
                // Re-created by the system without its request: nothing to ask.
                remove();
                return;
            }
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (permissions.length == 0) {
                // An interrupted request returns no results: count everything asked as denied.
                denied.addAll(missing);
            }
            Activity activity = getActivity();
            remove();
            report(activity, all, denied, callback);
        }

        private void remove() {
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
