package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;

import com.norsalix.art.PaintingApplication;

/**
 * Where the install came from: the media source that the attribution (a deep link, a campaign,
 * the developer screen) stored as "pref_install_channel". No stored source is an organic install.
 */
public final class InstallSource {
    private InstallSource() {
    }

    public static String getMediaSource() {
        Context context = PaintingApplication.appContext;
        return context == null ? "" : Prefs.getString(context, "pref_install_channel");
    }

    public static boolean isNonOrganic() {
        return !TextUtils.isEmpty(getMediaSource());
    }

    /** An attributed install is a non-organic one. */
    public static boolean isAttributedInstall() {
        return isNonOrganic();
    }
}
