package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Builds small Bundles.
 */
public final class BundleFactory {
    private BundleFactory() {
    }

    /** A new Bundle holding one string. */
    public static Bundle ofString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** A bundle holding one string. */
    public static Bundle create(String key, String value) {
        return ofString(key, value);
    }

    /** Appends the value and the closing character and gives the whole text (a toString's end). */
    public static String appendClosing(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }
}
