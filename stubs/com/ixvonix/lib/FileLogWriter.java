// Stand-in for Firebase Crashlytics' file-backed user-log store (the SDK can't be had), under the name
// the app's merged code gives it: the log of one session in its "userlog" file. No report is kept or
// sent here (see ReportController), so no line is written; clearing deletes the file.
package com.ixvonix.lib;

import java.io.File;

public final class FileLogWriter implements LogBuffer {
    public final File file;

    public FileLogWriter(File file) {
        this.file = file;
    }

    @Override
    public void clear() {
        file.delete();
    }
}
