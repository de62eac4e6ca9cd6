package com.ixvonix.lib;

import android.app.job.JobParameters;

import com.norsalix.art.service.LocalPushJobService;

/**
 * A job's work, by kind. 11: LocalPushJobService's run (job 130). The local push check itself is
 * LocalPushWorker's, which WorkManager runs when the next push window opens: the job hands over to
 * that schedule and tells the scheduler it is done.
 */
public final class al5 implements Runnable {
    private final int kind;
    private final LocalPushJobService service;
    private final JobParameters params;

    public al5(int kind, LocalPushJobService service, JobParameters params) {
        this.kind = kind;
        this.service = service;
        this.params = params;
    }

    @Override
    public void run() {
        PaintingTaskManager.scheduleLocalPush(service);
        service.jobFinished(params, false);
    }
}
