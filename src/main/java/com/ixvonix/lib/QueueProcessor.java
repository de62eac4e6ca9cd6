package com.ixvonix.lib;

/** Takes a namespace's queued downloads in turn, on its worker, as its running limit allows. */
public final class QueueProcessor {
    public final WorkerHandler workerHandler;
    public final DownloadInfoProvider infoProvider;
    public final TaskCounter counter;

    public QueueProcessor(WorkerHandler workerHandler, DownloadInfoProvider infoProvider, TaskCounter counter) {
        this.workerHandler = workerHandler;
        this.infoProvider = infoProvider;
        this.counter = counter;
    }
}
