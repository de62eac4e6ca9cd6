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
}
