// Stands in for Fetch 2's FileDownloader (the download library can't be had here): a download's
// run, telling its steps to the delegate added to it.
package com.ixvonix.lib;

public interface DownloadRunnable extends Runnable {
    void addListener(DownloadListenerProxy delegate);
}
