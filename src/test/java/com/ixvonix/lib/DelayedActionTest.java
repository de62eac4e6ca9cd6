package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.RectF;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.activity.ThemeDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DelayedActionTest {
    @After
    public void clearThemeLists() {
        // the task detail's teardown reads this process-wide map
        StatsHolder.themeImageLists.clear();
    }

    @Test
    public void progressSquareFitsInsideTheViewAroundItsCenter() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 100);
        assertEquals(new RectF(50f, 0f, 150f, 100f), new DelayedAction(view, 17).invoke());
    }

    @Test
    public void claimedNewsIdsAreReadFromMiscPrefs() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("misc_prefs", 0).edit().putString("prefNewsGetRewardList", "[\"n1\",\"n2\"]").commit();
        assertEquals(Arrays.asList("n1", "n2"), new DelayedAction(new NewsRewardHelper(context), 12).invoke());
    }

    @Test
    public void aThemeKeepsOneStateAndLaterRequestsReloadIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class)
                .putExtra("extra_theme_id", "theme-1");
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).get();
        MutableLiveData<?> first = (MutableLiveData<?>) new DelayedAction(activity, 24).invoke();
        assertEquals(null, first.getValue());
        MutableLiveData<?> second = (MutableLiveData<?>) new DelayedAction(activity, 24).invoke();
        ShadowLooper.idleMainLooper();
        assertSame(first, second);
        assertEquals(Boolean.FALSE, second.getValue());
        assertEquals(1, StatsHolder.themeImageLists.size());
    }
}
