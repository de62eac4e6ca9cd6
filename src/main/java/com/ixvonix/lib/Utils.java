package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

/**
 * Helpers of the finish screens: the task last shared (its achievement is counted when the share
 * returns), permission checks, the file provider's authority and dp conversion.
 */
public final class Utils {
    /** The id of the task whose picture was last handed to a share. */
    public static String sharedTaskId;

    private Utils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The authority of the app's file provider: the package name with ".fileprovider". */
    public static String getFileProviderAuthority(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
