package com.ixvonix.lib;

import android.text.TextUtils;

import java.io.File;

/** Checks on files named by path. */
public final class FileChecks {
    private FileChecks() {
    }

    /** Whether a file is at the path; an empty or null path names none. */
    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
