package com.ixvonix.lib;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Crashlytics' files under the app's files directory: markers and common files in directory, one
 * folder per open session, and the finished reports (normal, priority and native).
 */
public final class FileStore {
    public final File directory;
    public final File sessionsDir;
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public FileStore(Context context) {
        this.directory = prepare(new File(context.getFilesDir(), ".com.google.firebase.crashlytics.files.v2"));
        this.sessionsDir = prepare(new File(this.directory, "open-sessions"));
        this.reportsDir = prepare(new File(this.directory, "reports"));
        this.priorityReportsDir = prepare(new File(this.directory, "priority-reports"));
        this.nativeReportsDir = prepare(new File(this.directory, "native-reports"));
    }

    private static File prepare(File dir) {
        dir.mkdirs();
        return dir;
    }

    /** A file of the session's folder, which is made if missing. */
    public File getSessionFile(String sessionId, String fileName) {
        return new File(prepare(new File(this.sessionsDir, sessionId)), fileName);
    }

    /** The entries of a directory listing; empty when the listing failed (null). */
    public static List toList(Object[] entries) {
        return entries == null ? new ArrayList() : new ArrayList(Arrays.asList(entries));
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
