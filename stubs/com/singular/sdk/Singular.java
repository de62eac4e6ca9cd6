// Stand-in for Singular's com.singular.sdk.Singular (Singular SDK, not served here): attribution
// that sends nothing. A Singular link resolves only from a link the app was opened with; this
// stand-in has no server to resolve one, so the link handler is not called.
package com.singular.sdk;

import android.content.Context;

public final class Singular {
    private static SingularConfig config;
    private static String customUserId;
    private static boolean limitDataSharing;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig singularConfig) {
        if (context == null || singularConfig == null) return false;
        config = singularConfig;
        return true;
    }

    public static void setCustomUserId(String id) {
        customUserId = id;
    }

    public static void limitDataSharing(boolean limit) {
        limitDataSharing = limit;
    }
}
