package com.ixvonix.lib;

import android.os.Bundle;

/** A bundle holding one string, for event parameters. */
public final class BundleUtil {
    private BundleUtil() {
    }

    public static Bundle create(String key, String value) {
        return BundleFactory.ofString(key, value);
    }

    public static Bundle of(String key, String value) {
        return BundleFactory.ofString(key, value);
    }
}
