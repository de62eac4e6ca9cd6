/*
 * Runs as a JobScheduler job: each start is handed to a background task on RxJava's io scheduler,
 * built from the job parameters and this service, and the call returns at once without keeping the
 * job open.
 */
package com.norsalix.art.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.work.Configuration;

import com.ixvonix.lib.PreviewPostRunnable;
import com.ixvonix.lib.RuntimeChecks;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class SavedGamesJobService extends JobService {
    public static final int JOB_ID = 0;

    static {
        TimeUnit.MINUTES.toMillis(1L);
    }

    public SavedGamesJobService() {
        Configuration.Builder builder = new Configuration.Builder();
        // WorkManager's job ids start at 1000, clear of the app's own jobs (0 here, 130 for the
        // local push).
        builder.setJobSchedulerJobIdRange(1000, Integer.MAX_VALUE);
        Configuration configuration = builder.build();
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        RuntimeChecks.checkParameter(jobParameters, "params");
        // scheduleDirect runs the task on an io worker thread, so onStartJob returns without
        // blocking the main thread.
        Schedulers.io().scheduleDirect(new PreviewPostRunnable(27, jobParameters, this));
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks JobScheduler not to reschedule the job when it is stopped early.
        return false;
    }
}
