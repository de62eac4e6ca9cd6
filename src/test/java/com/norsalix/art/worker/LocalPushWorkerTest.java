/*
 * Runs LocalPushWorker through TestWorkManager at a faked local time of day. Each test checks
 * whether notification 10000 is posted, whether the push time is stored in misc_prefs, and that
 * the next unique check is enqueued. The time is faked by swapping the default time zone for one
 * whose offset makes "now" read as the wanted hour and minute; the original zone is put back after
 * each test. The noon test also opens SplashActivity with the push's intent and checks which
 * activity it starts.
 */
package com.norsalix.art.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.ixvonix.lib.AppConfig;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The local push check that WorkManager runs.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalPushWorkerTest {
    /**
     * Captured when the class loads, before any test changes the default, so restoreTheZone can
     * put it back.
     */
    private static final TimeZone zone = TimeZone.getDefault();

    /** Makes the local time of day hour:minute:00 now. */
    private static void localTimeIs(int hour, int minute) {
        long day = TimeUnit.DAYS.toMillis(1);
        // currentTimeMillis % day is the UTC time of day. For example, at 09:30 UTC with 12:00
        // wanted, the offset is +2.5 h; at 23:00 UTC with 12:00 wanted, it is −11 h.
        long offset = (TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute) - System.currentTimeMillis() % day) % day;
        // Folds the offset into a half-day on either side of UTC. For example, 13:17 wanted at
        // 01:00 UTC gives +12:17, which becomes −11:43. Seconds since the minute are included in
        // now, so the local time is hour:minute exactly at this instant and moves on as the test
        // runs.
        if (offset > day / 2) {
            offset -= day;
        } else if (offset <= -day / 2) {
            offset += day;
        }
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    @After
    public void restoreTheZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Installs the synchronous WorkManager, enqueues one LocalPushWorker and asserts that its
     * state is SUCCEEDED. It then returns notification 10000, or null if none appears.
     */
    private static Notification run(Context context) throws Exception {
        TestWorkManager.install(context);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LocalPushWorker.class).build();
        WorkManager.getInstance(context).enqueue(request);
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState());
        // the notification is posted from a background coroutine
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Tries up to 50 times, 100 ms apart (about 5 s), before giving up.
        for (int i = 0; i < 50 && shadowOf(manager).getNotification(10000) == null; i++) {
            Thread.sleep(100);
        }
        return shadowOf(manager).getNotification(10000);
    }

    private static void assertTheNextCheckIsScheduled(Context context) throws Exception {
        // Exactly one ENQUEUED entry under the unique name "LocalPushWorker" means a next check is
        // waiting, whether or not this run posted anything.
        List<WorkInfo> next = WorkManager.getInstance(context).getWorkInfosForUniqueWork("LocalPushWorker").get();
        assertEquals(1, next.size());
        assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
    }

    @Test
    public void atNoonItPostsThePushWhoseTapOpensTheLibraryThroughTheSplash() throws Exception {
        localTimeIs(12, 0);
        Context context = RuntimeEnvironment.getApplication();

        Notification notification = run(context);

        assertNotNull(notification);
        assertEquals("Complete your amazing artwork right now!\uD83C\uDF08", shadowOf(notification).getContentText().toString());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.norsalix.art.activity.SplashActivity", intent.getComponent().getClassName());
        // The push info extra must read exactly "5 PushTypeAllUser"; the last assertion of this
        // test shows the splash doesn't pass it on.
        assertEquals("5 PushTypeAllUser", intent.getStringExtra("EXTRA_LOCAL_PUSH_INFO"));
        assertTrue(context.getSharedPreferences("misc_prefs", 0).getLong("prefAppLastLocalPushTimestamp", 0L) > 0L);
        assertTheNextCheckIsScheduled(context);

        // a tap: the splash reads the push info and opens the library on the active users' default list
        // (a push comes after the first open, whose launch promotion the start marks pending)
        HalloweenPromotionActivity.pendingPromotion = false;
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Ten seconds of looper time let the splash's delayed steps run before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), next.getComponent().getClassName());
        // The library intent carries targetType 70 and the targetValue from AppConfig for this
        // context.
        assertEquals(70, next.getIntExtra("targetType", 0));
        assertEquals(AppConfig.forContext(context).targetValue(), next.getStringExtra("targetValue"));
        assertFalse(next.hasExtra("EXTRA_LOCAL_PUSH_INFO"));
    }

    @Test
    public void outsideThePushTimesItPostsNothingButChecksAgainLater() throws Exception {
        // 13:17 is not a push time, so nothing is posted and the timestamp stays at its default of
        // 0, but a next check is still scheduled.
        localTimeIs(13, 17);
        Context context = RuntimeEnvironment.getApplication();

        assertNull(run(context));
        assertEquals(0L, context.getSharedPreferences("misc_prefs", 0).getLong("prefAppLastLocalPushTimestamp", 0L));
        assertTheNextCheckIsScheduled(context);
    }
}
