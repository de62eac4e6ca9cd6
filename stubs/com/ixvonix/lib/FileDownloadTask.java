// Stand-in for the Facebook SDK's model-file download task (its ML FileDownloadTask; the SDK can't be
// had), under the name the app's merged code gives it: no Facebook server is reached here, so
// nothing is downloaded and the callback is never told of a file.
package com.ixvonix.lib;

import java.io.File;

public final class FileDownloadTask {
    public final String uriStr;
    public final File destFile;
    public final FileAcceptor onSuccess;

    public FileDownloadTask(String uriStr, File destFile, FileAcceptor onSuccess) {
        this.uriStr = uriStr;
        this.destFile = destFile;
        this.onSuccess = onSuccess;
    }

    public FileDownloadTask execute(String... params) {
        return this;
    }
}
