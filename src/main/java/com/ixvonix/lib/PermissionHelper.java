package com.ixvonix.lib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Runtime permissions that saving a finished picture or video to the gallery needs: external
 * storage writes before Android 10; from Android 10 on the media store needs none.
 */
public final class PermissionHelper {
    public static final String[] REQUIRED = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? new String[0]
            : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }

    /** Whether every one of permissions is granted (true for none). */
    public static boolean hasAll(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
