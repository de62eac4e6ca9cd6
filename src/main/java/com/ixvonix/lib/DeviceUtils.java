package com.ixvonix.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about the device and the installed app: the lists' layout, the app's version, the
 * privacy notice's state.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A tablet: the screen's smallest width is 600dp or more. */
    public static boolean isTablet(Context context) {
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The installed app's version code; 0 if the package manager does not know it. */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The level this install grants to the test screens: its version code (a screen that requires
     * a later version stays closed).
     */
    public static int getAccessLevel(Context context) {
        return getVersionCode(context);
    }

    /** The privacy notice shows until the user has agreed to it. */
    public static boolean shouldShowPrivacyPolicy(Context context) {
        return !Prefs.getBoolean(context, "prefPrivacyPolicyDialogAgreed", false);
    }

    public static String getString(int resId, Context context) {
        return context.getString(resId);
    }
}
