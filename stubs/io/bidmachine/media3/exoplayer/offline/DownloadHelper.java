// Stands in for the download helper of the media3 copy bundled in BidMachine (the SDK can't be had):
// c, under its minified name, the job that tells its callback it is prepared (SwitchTaskRunnable
// kind 24); no BidMachine download is prepared here, so there is no callback.
package io.bidmachine.media3.exoplayer.offline;

public final class DownloadHelper {
    private DownloadHelper() {
    }

    public static void c(DownloadHelper helper) {
    }
}
