package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

import java.util.List;

/**
 * Does the download client's work on its worker thread that the client does not post as a
 * TaskSwitchCallable: removing downloads (and their files).
 */
public interface RequestHandler {
    List<Download> remove(List<Integer> ids);
}
