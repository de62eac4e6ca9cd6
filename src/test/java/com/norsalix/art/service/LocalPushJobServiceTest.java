/*
 * Follows the local push path from the platform JobScheduler into WorkManager. reschedule puts job
 * 130 on the scheduler, the test calls that job's onStartJob by hand, and the service then
 * enqueues unique work named LocalPushWorker. The @Before hook installs a WorkManager built from
 * the application's own configuration, so the enqueue lands in the instance the assertions read.
 * Scheduling and the job's finish happen off the test thread, hence the polling loops.
 */
package com.norsalix.art.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local push job (id 130), scheduled as the service schedules itself, then run, handing over to WorkManager. */
@RunWith(RobolectricTestRunner.class)
public class LocalPushJobServiceTest {

    @Before
    public void useTheAppsWorkManager() {
        // another test may have put a WorkManager of its own in, or an earlier test's start made the
        // app's one with its application: this application's own
        Application app = RuntimeEnvironment.getApplication();
        // The application is cast to Configuration.Provider, and its configuration is reused so
        // the work is scheduled as the app would schedule it.
        androidx.work.Configuration configuration = ((androidx.work.Configuration.Provider) app).getWorkManagerConfiguration();
        // setDelegate replaces the instance that WorkManager.getInstance returns from now on.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    @Test
    public void theJobIsScheduledForTheNextPushAndHandsOverToTheWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        LocalPushJobService.reschedule(app);
        // Polls up to 100 rounds of 20 ms, about two seconds, until the job shows up as pending.
        for (int i = 0; i < 100 && scheduler.getPendingJob(130) == null; i++) {
            Thread.sleep(20);
        }
        JobInfo job = scheduler.getPendingJob(130);
        assertNotNull(job);
        assertEquals(LocalPushJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPersisted());
        // The deadline is one hour (3,600,000 ms) after the earliest start.
        assertEquals(job.getMinLatencyMillis() + 3600000L, job.getMaxExecutionDelayMillis());

        LocalPushJobService service = Robolectric.buildService(LocalPushJobService.class).create().get();
        // Returns true, so the job stays open until the service calls jobFinished, which the next
        // loop waits for.
        assertTrue(service.onStartJob(SavedGamesServiceTest.jobParameters(130)));
        for (int i = 0; i < 100 && !shadowOf(service).getIsJobFinished(); i++) {
            Thread.sleep(20);
        }

        assertTrue(shadowOf(service).getIsJobFinished());
        // Finished without asking the scheduler to retry.
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        List<WorkInfo> check = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LocalPushWorker").get();
        // Unique work gives exactly one entry, and it is still ENQUEUED, not yet run.
        assertEquals(1, check.size());
        assertEquals(WorkInfo.State.ENQUEUED, check.get(0).getState());
        // WorkManager, started with the app's configuration, schedules it as a job of its own range
        boolean workJob = false;
        for (JobInfo pending : scheduler.getAllPendingJobs()) {
            // Only a SystemJobService job with an id of at least 1000 counts, so job 130 itself is
            // never mistaken for WorkManager's.
            workJob |= pending.getId() >= 1000 && pending.getService().getClassName().equals("androidx.work.impl.background.systemjob.SystemJobService");
        }
        assertTrue(workJob);
    }
}
