package com.ixvonix.lib;

import android.content.Context;

import java.io.File;

/** Where a task's downloaded resources live on the device. */
public final class PaintResHelper {
    private static final String PAINTING_FOLDER = "painting";

    private PaintResHelper() {
    }

    /**
     * The task's folder under the app's files directory, with a trailing separator, created when
     * missing; empty when there is no context, no id or the folder can't be made.
     */
    public static String getPaintingDirectoryPath(Context context, String id) {
        if (context == null || id == null || id.isEmpty()) {
            return "";
        }
        File dir = new File(new File(context.getFilesDir(), PAINTING_FOLDER), id);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
