/*
 * Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, which no served package
 * has: com.github.getActivity:XXPermissions is JitPack-only). The two results SearchActivity2's
 * PermissionCallback overrides: the permissions granted (all = every asked permission), and the
 * ones denied (never = the user chose "don't ask again", so only the settings screen can grant them).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
