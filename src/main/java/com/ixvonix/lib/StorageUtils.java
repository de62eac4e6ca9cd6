package com.ixvonix.lib;

import android.content.Context;

import java.io.File;

/**
 * Folders under the app's storage.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /**
     * The named folder under the app's cache directory, created when missing.
     */
    public static File getCacheDir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
