package com.ixvonix.lib;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/** Small file helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** True for a path naming a file or folder that exists; false for null or empty. */
    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** The app's cache folder. */
    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /** The child of a folder by name. */
    public static File resolveChild(File parent, String name) {
        return new File(parent, name);
    }
}
