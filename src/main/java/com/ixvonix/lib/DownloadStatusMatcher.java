/*
 * Scans a Fetch download list for one download id: each entry up to the match is logged with its
 * status, and the matched one triggers two actions posted to the shared fetcher's handler. It also
 * acts as a lazy value whose get passes the id and task id to a static method of
 * VisibilityTrackerImpl.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

import io.bidmachine.internal.utils.visibility.VisibilityTrackerImpl;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.List;

public final class DownloadStatusMatcher implements FetchFunc, LazyValue {

        public final int downloadId;

        public final String taskId;

        public DownloadStatusMatcher(int downloadId, String taskId) {
            this.downloadId = downloadId;
            this.taskId = taskId;
        }

        @Override
        public void call(Object result) {
            List<Download> downloadList = (List<Download>) result;
            dq0.checkParameterNotNull(downloadList, "downloadList");
            // Stops at the first match; a list without the id produces only log lines and posts
            // nothing.
            for (Download download : downloadList) {
                Logger2.logDebug("J90", yq1.buildWithInt(download.getId(),
                        "checkDownloadStatus id: ", " Status: ")
                        .append(StringHelpers.downloadStatusName(download.getStatus())).toString());
                if (download.getId() != downloadId) {
                    continue;
                }
                Logger2.logDebug("J90", StringHelpers.buildWithInt(download.getId(),
                        "checkDownloadStatus matched id: ",
                        ", taskId ", taskId, " Status: ")
                        .append(StringHelpers.downloadStatusName(download.getStatus())).toString());
                // The two posts use action codes 4 then 5 with callback codes 13 and 12; each is
                // posted while holding the fetcher's lock, and the second is queued after the
                // first.
                FetchInstance fetcher = FetchDownloader.fetcher;
                List firstIds = dq0.listOf(downloadId);
                FetchResultCallback firstCallback = new FetchResultCallback(13);
                synchronized (fetcher.lock) {
                    ((TaskHandler) fetcher.handlerWrapper).post(new FetchAction(firstIds, fetcher, firstCallback, 4));
                }
                List secondIds = dq0.listOf(downloadId);
                FetchResultCallback secondCallback = new FetchResultCallback(12);
                synchronized (fetcher.lock) {
                    ((TaskHandler) fetcher.handlerWrapper).post(new FetchAction(secondIds, fetcher, secondCallback, 5));
                }
                break;
            }
        }

        @Override
        public Object get() {
            return VisibilityTrackerImpl.a(downloadId, taskId);
        }
    }
