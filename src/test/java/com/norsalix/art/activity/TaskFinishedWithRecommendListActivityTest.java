package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvonix.lib.AchievementTypes;

import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.TaskFinishedRecommendCoroutine;
import com.ixvonix.lib.TodayDoneTasksLoader;
import com.norsalix.art.model.TaskFinishRecord;
import com.norsalix.art.request.TestContent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TaskFinishedWithRecommendListActivityTest {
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
        activity.setLoadingAdVisible(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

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
        list.add(new TaskFinishRecord("old", "", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L));
        return list;
    }

    private static Intent loadFinishRecords(TaskFinishedWithRecommendListActivity activity, List<TaskFinishRecord> records) {
        new TodayDoneTasksLoader(records, null, activity).invokeSuspend(Unit.INSTANCE);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void todaysFinishedTasksReachingAQuestLevelOpenTheDailyQuestReward() {
        TaskFinishedWithRecommendListActivity activity = start().get();
        Prefs.putInt(0, "prefDailyQuestLevel");
        Intent reward = loadFinishRecords(activity, records(3));
        assertEquals(DiamondRewardFinishActivity.class.getName(), reward.getComponent().getClassName());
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
        assertNull(loadFinishRecords(activity, records(5)));
        // No finish records known.
        new TaskFinishedRecommendCoroutine(null, activity).invokeSuspend(Unit.INSTANCE);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    private static TaskFinishedWithRecommendListActivity finish(String taskId) {
        Intent intent = EventTracker.createTaskFinishedIntent(RuntimeEnvironment.getApplication(), taskId, "library", 0,
                "", "", "", "", "");
        return Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, intent).setup().get();
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    @Test
    public void recommendsOtherTasksFromTheContentServerAndATapOpensOne() throws Exception {
        TestContent.start();
        TaskFinishedWithRecommendListActivity activity = finish("task_cat");
        RecyclerView list = activity.recommendList;
        for (int i = 0; i < 300 && list.getChildCount() == 0; i++) {
            idle();
        }
        // The other tasks of the finished task's category.
        assertEquals(2, activity.recommendAdapter.getItemCount());
        assertEquals("task_fox", activity.recommendAdapter.getBriefAt(0).getId());

        list.getChildAt(0).performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            idle();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            while (next != null && !PaintingTaskActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }
        assertEquals("task_fox", next.getStringExtra("extra_id"));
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
        Files.write(new File(dir, "prefTodayDoneTask").toPath(), new Gson().toJson(today).getBytes(StandardCharsets.UTF_8));
        Prefs.putInt(0, "prefDailyQuestLevel");

        TaskFinishedWithRecommendListActivity activity = finish("d3");
        Intent reward = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DiamondRewardFinishActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals(3, reward.getIntExtra("KEY_FINISH_COUNT", 0));

        for (int i = 0; i < 200 && !AchievementTypes.getById(18).getAchieveDataSet().contains("d3"); i++) {
            idle();
        }
        assertTrue(AchievementTypes.getById(18).getAchieveDataSet().contains("d3"));
    }
}
