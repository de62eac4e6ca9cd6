package com.ixvonix.lib;

import android.content.Context;

/** String resources looked up by their name. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** The string resource named name in the app's package; "" if there is none. */
    public static String get(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : "";
    }
}
