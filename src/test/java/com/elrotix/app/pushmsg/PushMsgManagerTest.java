package com.elrotix.app.pushmsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.elrotix.app.activity.LaunchingActivity;
import com.elrotix.app.model.PushMsgData;
import com.ixvonix.lib.TaskExecutor;
import com.orm.SugarContext;
import com.orm.SugarRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A push message registered the way the server's (or the test screen's) message arrives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMsgManagerTest {

    private static String message(int pubId, String endTime) {
        return message(pubId, endTime, 101);
    }

    /** A message shown on its trigger: 101 at once, 7 when the user unlocks the screen. */
    private static String message(int pubId, String endTime, int trigCondition) {
        return "{\"data\":{\"content\":{\"notification\":{\"style\":1,\"title\":\"New pictures\",\"subTitle\":\"Come and color\","
                + "\"targetInfo\":{\"targetType\":103,\"targetValue\":\"Lf_htWWCt6\"}}},"
                + "\"startTime\":\"2020-01-01 00:00:00\",\"endTime\":\"" + endTime + "\",\"msgType\":1,"
                + "\"preCondition\":{\"kbActive\":3,\"network\":0},\"pubId\":" + pubId + ",\"trigCondition\":" + trigCondition + ","
                + "\"trigConditionExtra\":{},\"trigDelay\":0},\"errorCode\":0,\"errorMsg\":\"ok\"}";
    }

    @Before
    public void openTheDatabase() throws Exception {
        // each test is a new process, whose unlock receiver is not yet registered
        java.lang.reflect.Field receiverRegistered = PushMsgManager.class.getDeclaredField("mIsReceiverInit");
        receiverRegistered.setAccessible(true);
        receiverRegistered.setBoolean(null, false);
        SugarContext.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeTheDatabase() {
        SugarContext.terminate();
    }

    private static void register(String msg) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        PushMsgManager.onAction("action_reg_msg", bundle);
        // registering hands the message on twice (save, then notify), each on the push thread; the
        // first save scans the class path for Sugar's tables, slow on a loaded machine
        drainThePushThread(2);
    }

    private static void drainThePushThread(int times) throws Exception {
        for (int i = 0; i < times; i++) {
            CountDownLatch done = new CountDownLatch(1);
            TaskExecutor.execute(done::countDown);
            assertTrue(done.await(60, TimeUnit.SECONDS));
        }
    }

    @Test
    public void aMessageInItsTimeIsNotifiedAndOpensTheLaunchingActivity() throws Exception {
        register(message(5001, "2099-01-01 00:00:00"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(20000);
        assertNotNull(notification);
        assertEquals("New pictures", shadowOf(notification).getContentTitle().toString());
        // its small icon is the app's launcher icon, found by name (not the system's warning sign)
        assertEquals(com.ixvonix.lib.LauncherIconIds.ic_launcher, notification.getSmallIcon().getResId());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(LaunchingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5001, intent.getIntExtra("push_msg_id", -1));
        assertEquals("from_server", intent.getStringExtra("from_where"));
        // shown once, the message is deleted
        assertEquals(0, SugarRecord.count(PushMsgData.class));
    }

    @Test
    public void aMessageForTheUnlockIsNotifiedWhenTheUserUnlocksTheScreen() throws Exception {
        register(message(5003, "2099-01-01 00:00:00", 7));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        assertEquals(1, SugarRecord.count(PushMsgData.class));

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        // the checks of the saved messages (trigger 7, then 101), then the notice
        drainThePushThread(3);

        assertNotNull(shadowOf(manager).getNotification(20000));
        assertEquals(0, SugarRecord.count(PushMsgData.class));
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    @Config(application = com.norsalix.art.PaintingApplication.class)
    public void aMessageSavedForTheUnlockIsNotifiedWhenTheUserUnlocksAfterTheAppStarts() throws Exception {
        // a message an earlier process saved; this test's application (made in openTheDatabase) is a new process
        new com.google.gson.Gson().fromJson(message(5005, "2099-01-01 00:00:00", 7), com.elrotix.app.model.PushMsgBody.class).getData().save();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        drainThePushThread(3);

        assertNotNull(shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(20000));
    }

    @Test
    public void aMessageAskingToVibrateButNotToRingVibratesSilently() throws Exception {
        register(message(5004, "2099-01-01 00:00:00").replace("\"style\":1,", "\"style\":1,\"remindRing\":0,\"remindShock\":1,"));

        assertNotNull(shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(20000));
        // what the notification takes below Android 8 (from 8 on, its channel's settings)
        assertTrue(com.ixvonix.lib.NotificationHelper.vibrate);
        assertFalse(com.ixvonix.lib.NotificationHelper.ring);
    }

    @Test
    public void anExpiredMessageIsNeitherSavedNorNotified() throws Exception {
        register(message(5002, "2021-01-01 00:00:00"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
        assertEquals(0, SugarRecord.count(PushMsgData.class));
    }
}
