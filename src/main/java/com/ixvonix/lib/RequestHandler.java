package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Request;

import java.util.List;

import kotlin.Pair;

/**
 * Does the download client's work on its worker thread that the client does not post as a
 * TaskSwitchCallable: storing requests as downloads, removing downloads (and their files).
 */
public interface RequestHandler {
    /** Runs first on the worker thread: brings the stored downloads up to date. */
    void init();

    /** Stores the requests as downloads; each result pairs a download with its error. */
    List<Pair<Download, DownloadErrorType>> enqueue(List<Request> requests);

    List<Download> remove(List<Integer> ids);
}
