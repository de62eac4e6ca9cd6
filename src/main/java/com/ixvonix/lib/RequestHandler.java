package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

import java.util.List;

/**
 * Does the download client's work on its worker thread: the stored downloads, removing downloads
 * (and their files), and the listeners told of their steps.
 */
public interface RequestHandler {
    List<Download> getDownloads();

    List<Download> remove(List<Integer> ids);

    void removeListener(DownloadListener listener);
}
