// Stand-in for Fetch 2's com.tonyodev.fetch2.FetchNotificationManager (the download manager
// library, not served by Maven Central): a manager of the notifications that show downloads.
// Fetch hands each step of a download to its managers in turn, until one takes it.
package com.tonyodev.fetch2;

public interface FetchNotificationManager {
    /** Shows the download's state; true when this manager took the update. */
    boolean postDownloadUpdate(Download download);
}
