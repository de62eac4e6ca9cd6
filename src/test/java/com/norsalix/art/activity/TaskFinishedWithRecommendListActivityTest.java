/*
 * Tests the screen shown after a task is finished, driving it through Robolectric with a fixed
 * screen size and native graphics. Most tests build the activity from the intent EventTracker
 * creates, then poll with idle() until background work shows up on the main looper. They check the
 * started intents, view states, toasts and achievement sets. Several tests put state in place
 * first: Prefs values, a Gson list of today's finish records in the cache folder, or a finished
 * task's config and blue picture on disk. FileProvider's static path cache is cleared before and
 * after each test.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvonix.lib.AchievementTypes;

import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.PaintResHelper;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.TaskFinishedRecommendCoroutine;
import com.ixvonix.lib.TodayDoneTasksLoader;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.TaskFinishRecord;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.request.TestContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class TaskFinishedWithRecommendListActivityTest {
    /**
     * A 100 by 100 painting with one red group, whose single section is the 50 by 50 square in the
     * top-left corner.
     */
    private static final String CONFIG = "{\"version\":3,\"type\":0,\"width\":100,\"height\":100,\"group_list\":["
            + "{\"id\":1,\"delegate_color\":\"#FF0000\",\"section_list\":[{\"id\":11,\"path\":\"M0 0L50 0L50 50L0 50Z\",\"label_pos\":\"25 25 10\"}]}]}";

    /**
     * FileProvider keeps the folders of the first application it served, while Robolectric gives
     * each test its own: the share test lets it read this test's folders, and leaves none behind.
     */
    @Before
    @After
    public void forgetFileProviderPaths() throws Exception {
        // The cache is a private static field, so it is read with get(null) after setAccessible,
        // and the map is cleared while holding its own monitor.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        synchronized (cache.get(null)) {
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        }
    }

    /**
     * Finish type 0 with four empty strings and module key module1; setup() runs the activity
     * through create, start and resume.
     */
    private static ActivityController<TaskFinishedWithRecommendListActivity> start() {
        Intent intent = EventTracker.createTaskFinishedIntent(RuntimeEnvironment.getApplication(), "task1", "library", 0,
                "", "", "", "", "module1");
        return Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, intent).setup();
    }

    @Test
    public void opensWithTheFinishedTaskOfTheIntent() {
        TaskFinishedWithRecommendListActivity activity = start().get();
        assertEquals("task1", activity.taskId);
        assertEquals("module1", activity.moduleKey);
        assertEquals(0, activity.finishType);
    }

    @Test
    public void backIsIgnoredWhileAnAdLoadsAndOtherwiseContinues() {
        TaskFinishedWithRecommendListActivity activity = start().get();
        // While the ad loading view is shown, back must not finish the screen.
        activity.setLoadingAdVisible(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        // Hiding the view sets it to GONE, after which back finishes the activity and stores
        // prefAppContinueClicked as true.
        activity.setLoadingAdVisible(false);
        assertEquals(View.GONE, activity.loadingAdView.getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(Prefs.getBoolean(activity, "prefAppContinueClicked", false));
    }

    /** todayCount records finished now and one finished two days ago. */
    private static List<TaskFinishRecord> records(int todayCount) {
        List<TaskFinishRecord> list = new ArrayList<>();
        for (int i = 0; i < todayCount; i++) {
            list.add(new TaskFinishRecord("t" + i, "", System.currentTimeMillis()));
        }
        // Two days in milliseconds is 172,800,000, so this record is never today's: records(3)
        // gives four records, of which three count for today.
        list.add(new TaskFinishRecord("old", "", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L));
        return list;
    }

    private static Intent loadFinishRecords(TaskFinishedWithRecommendListActivity activity, List<TaskFinishRecord> records) {
        // The coroutine body is run at once on this thread by calling invokeSuspend with Unit, so
        // anything it starts is already queued when the shadow is asked; null means nothing was
        // launched.
        new TodayDoneTasksLoader(records, null, activity).invokeSuspend(Unit.INSTANCE);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void todaysFinishedTasksReachingAQuestLevelOpenTheDailyQuestReward() {
        TaskFinishedWithRecommendListActivity activity = start().get();
        // Level 0 means no quest level has been rewarded yet today.
        Prefs.putInt(0, "prefDailyQuestLevel");
        Intent reward = loadFinishRecords(activity, records(3));
        assertEquals(DiamondRewardFinishActivity.class.getName(), reward.getComponent().getClassName());
        // Three finishes today reach level 3, so the reward carries level 3 and a finish count of
        // 3.
        assertEquals(3, reward.getIntExtra("KEY_LEVEL", 0));
        assertEquals(3, reward.getIntExtra("KEY_FINISH_COUNT", 0));
    }

    @Test
    public void noDailyQuestRewardBelowALevelForARewardedLevelOrWithoutRecords() {
        TaskFinishedWithRecommendListActivity activity = start().get();
        Prefs.putInt(0, "prefDailyQuestLevel");
        // Two today (the third record is older): no level reached.
        assertNull(loadFinishRecords(activity, records(2)));
        // Four today: between levels.
        assertNull(loadFinishRecords(activity, records(4)));
        // Level 5 already rewarded today.
        Prefs.putInt(5, "prefDailyQuestLevel");
        // Five today would reach level 5, but the stored level already equals it, so nothing is
        // started.
        assertNull(loadFinishRecords(activity, records(5)));
        // No finish records known.
        new TaskFinishedRecommendCoroutine(null, activity).invokeSuspend(Unit.INSTANCE);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Same as start() but with the given task id and an empty module key.
     */
    private static TaskFinishedWithRecommendListActivity finish(String taskId) {
        Intent intent = EventTracker.createTaskFinishedIntent(RuntimeEnvironment.getApplication(), taskId, "library", 0,
                "", "", "", "", "");
        return Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, intent).setup().get();
    }

    /**
     * The sleep gives background threads time to run, and idleFor advances the main looper's clock
     * by 50 ms, running what falls due; a loop of 300 calls therefore sleeps at least 6 seconds.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    @Test
    public void recommendsOtherTasksFromTheContentServerAndATapOpensOne() throws Exception {
        // Started before the activity is built, so the content the recommendations come from is
        // already available when the activity loads them.
        TestContent.start();
        TaskFinishedWithRecommendListActivity activity = finish("task_cat");
        RecyclerView list = activity.recommendList;
        for (int i = 0; i < 300 && activity.recommendAdapter.getItemCount() < 5; i++) {
            idle();
        }
        // The other tasks of the finished task's category, under the finish header and the list's
        // header, above its footer.
        assertEquals(5, activity.recommendAdapter.getItemCount());
        // Index 2 is the first card after the finish header and the list header, and it holds
        // task_fox.
        assertEquals("task_fox", activity.recommendAdapter.getBriefAt(2).getId());
        // Scrolling makes position 2 laid out, because findViewHolderForAdapterPosition returns
        // null for a position that has no bound view.
        list.scrollToPosition(2);
        idle();

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            idle();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            // Other activities may have been started first, so the queue is drained until a
            // PaintingTaskActivity intent turns up.
            while (next != null && !PaintingTaskActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }
        assertEquals("task_fox", next.getStringExtra("extra_id"));
        // Opening the chosen task also finishes this screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFinishCountsTowardTheColourAchievementAndTheDailyQuest() throws Exception {
        // Two tasks finished earlier today.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "config_cache");
        dir.mkdirs();
        List<TaskFinishRecord> today = new ArrayList<>();
        today.add(new TaskFinishRecord("d1", "", System.currentTimeMillis()));
        today.add(new TaskFinishRecord("d2", "", System.currentTimeMillis()));
        // Stores the two records as Gson JSON in the cache file prefTodayDoneTask; with d3
        // finished now the count is 3, which reaches level 3 from level 0.
        Files.write(new File(dir, "prefTodayDoneTask").toPath(), new Gson().toJson(today).getBytes(StandardCharsets.UTF_8));
        Prefs.putInt(0, "prefDailyQuestLevel");

        TaskFinishedWithRecommendListActivity activity = finish("d3");
        Intent reward = null;
        for (int i = 0; i < 50 && reward == null; i++) {
            idle();
            reward = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(DiamondRewardFinishActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals(3, reward.getIntExtra("KEY_FINISH_COUNT", 0));

        // The colour achievement (id 18) records d3 later than the reward starts, so it is polled
        // separately, up to 200 rounds.
        for (int i = 0; i < 200 && !AchievementTypes.getById(18).getAchieveDataSet().contains("d3"); i++) {
            idle();
        }
        assertTrue(AchievementTypes.getById(18).getAchieveDataSet().contains("d3"));
    }

    /** A task finished on the device: its config and its finished picture (blue). */
    private static void writeFinishedTask(String id) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = PaintResHelper.getPaintingDirectoryPath(context, id);
        Files.write(new File(dir, "config").toPath(), CONFIG.getBytes(StandardCharsets.UTF_8));
        Bitmap picture = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // The finished picture goes to the path PaintingTask gives, which the header and the
        // download and share actions read from.
        try (FileOutputStream out = new FileOutputStream(PaintingTask.Companion.getFinishedImagePath(context, id))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void theFinishHeaderShowsThePictureWhichDownloadSavesAndShareOffers() throws Exception {
        TestContent.start();
        // Cleared first, so the share check at the end proves this test added task_cat to the set.
        AchievementTypes.getById(2).reset();
        writeFinishedTask("task_cat");
        TaskFinishedWithRecommendListActivity activity = finish("task_cat");
        // coverImageView is null until the finish header is bound, so it is checked before its
        // drawable; the loop also waits for the five list items.
        for (int i = 0; i < 300 && (activity.coverImageView == null || activity.coverImageView.getDrawable() == null
                || activity.recommendAdapter.getItemCount() < 5); i++) {
            idle();
        }
        // The finished picture, the first finish of the day in the daily quest, the cards.
        Bitmap shown = ((BitmapDrawable) activity.coverImageView.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(50, 50));
        // The daily quest shows this as the first of the 3 finishes needed for its first level.
        assertEquals("1/3", ((TextView) activity.fadeLayout.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(View.VISIBLE, activity.fadeLayout.getVisibility());
        assertEquals(5, activity.recommendAdapter.getItemCount());

        activity.findButtonView(R.id.iv_download).performClick();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
        // The download runs in the background and reports completion with a toast, which is polled
        // for.
        assertEquals(activity.getString(R.string.toast_message_download_complete), ShadowToast.getTextOfLatestToast());

        activity.findButtonView(R.id.iv_share).performClick();
        Intent chooser = null;
        for (int i = 0; i < 200 && chooser == null; i++) {
            idle();
            chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream extra holds the FileProvider URI of the
        // shared picture.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.norsalix.art.paint.coloring.book.draw.puzzle.game.fileprovider", uri.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            // Reading the URI back through the content resolver yields the 100 pixel wide picture,
            // which only works while FileProvider knows this test's folders.
            assertEquals(100, BitmapFactory.decodeStream(in).getWidth());
        }
        // Back from the chooser, the shared picture counts toward the sharing achievement.
        Shadows.shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK, null);
        assertTrue(AchievementTypes.getById(2).getAchieveDataSet().contains("task_cat"));
    }

    @Test
    public void theWatermarkGoesForAWatchedRewardedAd() throws Exception {
        writeFinishedTask("w1");
        TaskFinishedWithRecommendListActivity activity = finish("w1");
        for (int i = 0; i < 300 && (activity.coverImageView == null || activity.coverImageView.getDrawable() == null); i++) {
            idle();
        }
        // The watermark overlay is visible before any ad has been watched.
        assertEquals(View.VISIBLE, activity.glowImageView.getVisibility());

        activity.glowImageView.performClick();
        for (int i = 0; i < 300 && activity.glowImageView.getVisibility() == View.VISIBLE; i++) {
            idle();
        }
        assertEquals(View.GONE, activity.glowImageView.getVisibility());
        // After the watched ad the overlay is GONE, isPrepared is set and the ad loading view is
        // hidden again.
        assertTrue(activity.isPrepared);
        assertEquals(View.GONE, activity.loadingAdView.getVisibility());
    }

    @Test
    public void onADeviceOfTheBlacklistTheWatermarkGoesForTheAdmobWatermarkUnitsAd() throws Exception {
        // As the start sets it on a device model of DeviceLists' blacklist: the watermark's ad is
        // the AdMob unit admob_reward_ad_remove_watermark instead of the MAX one.
        com.ixvonix.lib.DeviceLists.checked = true;
        // The same flow runs with the flag set, and finally resets it even if the test body
        // throws, so later tests see it cleared.
        try {
            theWatermarkGoesForAWatchedRewardedAd();
        } finally {
            com.ixvonix.lib.DeviceLists.checked = false;
        }
    }
}
