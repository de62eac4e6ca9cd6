package com.ixvonix.lib;

import java.io.File;

/** File name helpers (AppUtils.uniqueFilePath). */
public final class FileNames {

    private FileNames() {
    }

    /** The part of the name after its last dot, or "" when the name has no dot. */
    public static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
