/*
 * Runs NotificationWorker once through the synchronous TestWorkManager. It checks that the worker
 * succeeds and posts notification 2000, whose content intent opens SplashActivity with targetType
 * 9999. Unlike the local push test, the notification is read straight after the work finishes,
 * with no polling.
 */
package com.norsalix.art.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The event push that WorkManager runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationWorkerTest {

    @Test
    public void itPostsTheEventPushThatOpensTheSplash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestWorkManager.install(context);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWorker.class).build();
        WorkManager.getInstance(context).enqueue(request);

        // TestWorkManager runs the work on this thread, so its state is final once enqueue returns
        // and the future's get does not wait.
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState());
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2000);
        assertNotNull(notification);
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.norsalix.art.activity.SplashActivity", intent.getComponent().getClassName());
        // The default of 0 passed to getIntExtra makes a missing extra fail this check rather than
        // pass.
        assertEquals(9999, intent.getIntExtra("targetType", 0));
    }
}
