package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.TaskFinishedRecommendCoroutine;
import com.ixvonix.lib.TodayDoneTasksLoader;
import com.norsalix.art.model.TaskFinishRecord;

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
}
