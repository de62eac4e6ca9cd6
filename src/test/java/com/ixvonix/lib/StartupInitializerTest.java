/*
 * Checks what the application's start schedules, with the test WorkManager installed. After five
 * seconds of main-looper time, the local push check is enqueued once as unique work. A forced
 * remote setting read from misc_prefs turns on a daily push schedule.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.norsalix.art.worker.LocalPushWorker;
import com.norsalix.art.worker.TestWorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * The start's own steps, which the application runs when it is created.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupInitializerTest {

    @Test
    public void fiveSecondsAfterTheStartTheLocalPushCheckIsScheduledOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestWorkManager.install(context);
        // a process starts with nothing scheduled; an earlier test's start in this JVM set the flag
        LocalPushWorker.enabled = false;

        // Robolectric created the application before the test, so five seconds of looper time let
        // its delayed start steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(LocalPushWorker.enabled);
        List<WorkInfo> checks = WorkManager.getInstance(context).getWorkInfosForUniqueWork("LocalPushWorker").get();
        assertEquals(1, checks.size());
        assertEquals(WorkInfo.State.ENQUEUED, checks.get(0).getState());
    }

    @Test
    public void withThePushNotCoverTestOnTheStartTurnsOnTheDailyPushSchedule() {
        Context context = RuntimeEnvironment.getApplication();
        TestWorkManager.install(context);
        // commit writes the value synchronously, before the looper runs the start's steps.
        context.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
                .putString("prefFirebaseForceValue_push_not_cover_test", "true").commit();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        com.elrotix.app.ElroTix.Config schedule = com.elrotix.app.ElroTix.getConfigInstance();
        assertTrue(schedule.enabled);
        assertEquals(24 * 60, schedule.intervalMinutes);
        // The expected start is now in seconds modulo 365 days: 31,536,100 s after the epoch gives
        // 100. The 60-second tolerance covers the time the test itself takes.
        assertEquals(System.currentTimeMillis() / 1000 % (365L * 24 * 3600), schedule.startTimeSeconds, 60);
    }
}
