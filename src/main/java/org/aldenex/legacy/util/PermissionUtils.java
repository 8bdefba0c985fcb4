/*
 * Checks Android runtime permissions, asks the platform for any that are missing, and reads the
 * grant results from a request's answer. The two has…Permission methods collect the missing
 * permissions and request only those, then return false. The caller later passes the answer's
 * permission and result arrays to isPermissionGranted to learn whether a given one was granted. No
 * state is kept between calls.
 */
package org.aldenex.legacy.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    // ========================================================================
    // Public Functions
    // ========================================================================

    public static boolean isPermissionGranted(String[] grantPermissions, int[] grantResults, String permission) {
        // Names and results are matched by index, so grantResults must be at least as long as
        // grantPermissions. The first matching name decides the result.
        for (int i = 0; i < grantPermissions.length; i++) {
            if (permission.equals(grantPermissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        // Also reached when the arrays are empty, so a permission absent from the answer counts as
        // not granted.
        return false;
    }

    /**
     * Returns true only when camera and both storage permissions are already held. Otherwise it
     * requests just the missing ones and returns false; the answer arrives later under
     * permissionRequestCode.
     */
    public static boolean hasCameraPermission(Activity activity, int permissionRequestCode) {

        List<String> permissionGrantedAppList = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            permissionGrantedAppList.add(Manifest.permission.CAMERA);
        }

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionGrantedAppList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionGrantedAppList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // An empty list means everything is already granted, so no request dialog is shown.
        if (!permissionGrantedAppList.isEmpty()) {
            // The array is sized exactly, so toArray fills it in list order: camera, write, read.
            // If only read is missing, the request is just {READ_EXTERNAL_STORAGE}.
            String[] permissionAppList = new String[permissionGrantedAppList.size()];
            permissionGrantedAppList.toArray(permissionAppList);
            ActivityCompat.requestPermissions(activity, permissionAppList, permissionRequestCode);
            return false;
        }

        // Nothing was requested here, so the caller can go on at once and no answer will arrive.
        return true;
    }

    /**
     * Same as the camera check, but covers only write and read storage.
     */
    public static boolean hasStoragePermission(Activity activity, int storagePermissionRequestCode) {

        List<String> permissionGrantedAppList = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionGrantedAppList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionGrantedAppList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!permissionGrantedAppList.isEmpty()) {
            String[] permissionAppList = new String[permissionGrantedAppList.size()];
            permissionGrantedAppList.toArray(permissionAppList);
            // A distinct request code lets the answer be told apart from a camera request.
            ActivityCompat.requestPermissions(activity, permissionAppList, storagePermissionRequestCode);
            return false;
        }

        return true;
    }
}
