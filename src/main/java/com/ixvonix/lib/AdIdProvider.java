package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.ad.AdManager;

/** The ad unit ids that the app keeps as string resources, looked up by resource name. */
public final class AdIdProvider {
    private AdIdProvider() {
    }

    /** The id that the string resource {@code name} holds; empty when there is none. */
    public static String getAdId(Context context, String name) {
        if (context == null) {
            return AdManager.getAdId(name);
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    public static String getAdId(String name) {
        return AdManager.getAdId(name);
    }
}
