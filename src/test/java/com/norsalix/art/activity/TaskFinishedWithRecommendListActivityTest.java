package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvonix.lib.EventTracker;
import com.ixvonix.lib.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
}
