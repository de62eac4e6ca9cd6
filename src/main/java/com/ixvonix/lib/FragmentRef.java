package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

/**
 * Keeps the state of each download group for its observers. getGroupUpdate refreshes the group
 * when group listeners are registered; postGroupUpdate updates a group that is already held.
 */
public interface FragmentRef {
    void getGroupUpdate(int group, Download download, DownloadEvent event);

    void postGroupUpdate(int group, Download download, DownloadEvent event);
}
