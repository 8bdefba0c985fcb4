/*
 * Checks Android runtime permissions and asks for any that are missing. hasPermission collects the
 * permissions not yet granted, asks for only those and returns false, so the user's answer arrives
 * later in the activity's permission-result callback. That callback can pass its arrays to
 * isPermissionGranted. hasCameraPermission delegates with a fixed list, and hasStoragePermission
 * repeats the same steps inline for the two storage permissions.
 */
package org.aldenex.denario.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    /**
     * The two arrays are parallel: result i belongs to permission i. The first matching name
     * decides the result. A permission that is absent, or an empty result from a cancelled
     * request, gives false.
     */
    public static boolean isPermissionGranted(
            @NonNull String[] grantPermissions,
            @NonNull int[] grantResults,
            @NonNull String permission) {
        // Find the permission in the request permissions list.
        for (int i = 0; i < grantPermissions.length; i++) {
            if (permission.equals(grantPermissions[i])) {
                // Found the permission. Now check the results.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    // Permission grants result is GRANTED.
                    return true;
                } else {
                    // Permission grants result is DENIED.
                    return false;
                }
            }
        }

        // Permission was not in the list.
        return false;
    }

    public static boolean hasPermission(Activity activity, int permissionRequestCode, String[] permissionsCheck) {
        List<String> permissions = new ArrayList<>();
        for (String permission : permissionsCheck) {
            // Only permissions not yet granted are collected, so the user is not asked again for
            // ones already held.
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }

        if (!permissions.isEmpty()) {
            String[] pendingPermissions = new String[permissions.size()];
            permissions.toArray(pendingPermissions);
            // The request is asynchronous and returns before the user answers. False here means
            // "requested", and the caller must wait for the callback carrying
            // permissionRequestCode.
            ActivityCompat.requestPermissions(activity, pendingPermissions, permissionRequestCode);
            return false;
        }

        // Reached when every permission is already granted, and also when the input array is
        // empty, in which case nothing is requested.
        return true;
    }

    public static boolean hasCameraPermission(Activity activity, int permissionRequestCode) {
        // True only when all three permissions are already granted; otherwise the missing ones are
        // requested.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };

        return hasPermission(activity, permissionRequestCode, permissions);
    }

    /**
     * Same flow as hasPermission, with the write and read storage permissions checked one after
     * the other.
     */
    public static boolean hasStoragePermission(Activity activity, int storagePermissionRequestCode) {
        List<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissions.isEmpty()) {
            String[] pendingPermissions = new String[permissions.size()];
            permissions.toArray(pendingPermissions);
            ActivityCompat.requestPermissions(activity, pendingPermissions, storagePermissionRequestCode);
            return false;
        }

        return true;
    }
}
