package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvonix.lib.CheckInRewardLoadCallback;
import com.norsalix.art.activity.fragment.CheckInRewardDialog;
import com.norsalix.art.ad.AdManager;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;
import com.norsalix.art.request.TestContent;
import com.norsalix.art.view.CheckInDayView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Triple;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The Christmas check-in screen, opened by its own intent: its calendar of December's
 * days, a day checked in and its reward, a missed day made up by a video.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {
    private Application app;
    private CheckInActivity activity;

    @Before
    public void setUp() throws Exception {
        TestContent.start();
        app = RuntimeEnvironment.getApplication();
        // Today is the 12th of the check-in's December.
        FestivalCalendar.currentDate = new Triple<>(2022, 12, 12);
        activity = Robolectric.buildActivity(CheckInActivity.class, new Intent(app, CheckInActivity.class)).setup().get();
        settle();
        activity.festivalListView.measure(0, 0);
        activity.festivalListView.layout(0, 0, 1080, 4000);
    }

    /** Today's tile pulses for ever (nothing stops it when the screen goes): it stops with the test. */
    @After
    public void stopThePulse() {
        ViewGroup days = activity.festivalAdapter.calendarView;
        for (int i = 0; i < days.getChildCount(); i++) {
            CheckInDayView dayView = (CheckInDayView) days.getChildAt(i);
            if (dayView.animator != null) {
                dayView.animator.cancel();
            }
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    private CheckInDayView day(int day) {
        return activity.festivalAdapter.findDay(day);
    }

    private int hints() {
        return activity.hintViewModel.count.getValue();
    }

    private List<CheckInRewardDialog> dialogs() {
        activity.getSupportFragmentManager().executePendingTransactions();
        List<CheckInRewardDialog> list = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CheckInRewardDialog && fragment.isAdded()) {
                list.add((CheckInRewardDialog) fragment);
            }
        }
        return list;
    }

    @Test
    public void theScreenShowsDecembersDaysByTodaysDate() {
        ViewGroup days = activity.festivalAdapter.calendarView;
        assertEquals(25, days.getChildCount());
        // Before today: missed (to make up); today: to check in; after: still to come.
        assertEquals(0, day(11).getStatus());
        assertEquals(2, day(12).getStatus());
        assertEquals(3, day(13).getStatus());
        assertEquals(app.getString(R.string.day_status_check_in), day(12).statusText.getText().toString());
    }

    @Test
    public void todaysCheckInGrantsItsHintOnceOnly() throws Exception {
        int before = hints();
        day(12).performClick();
        settle();
        List<CheckInRewardDialog> shown = dialogs();
        assertEquals(1, shown.size());
        // The 12th gives one hint: dialog type 3.
        assertEquals(3, shown.get(0).getType());
        shown.get(0).getView().findViewById(R.id.tv_claim).performClick();
        settle();
        assertEquals(before + 1, hints());
        assertEquals(1, day(12).getStatus());

        // The day is taken: neither a tap nor a second check-in rewards it again.
        day(12).performClick();
        activity.festivalAdapter.checkIn(12);
        settle();
        assertTrue(dialogs().isEmpty());
        assertEquals(before + 1, hints());
    }

    @Test
    public void aDoubleRewardWhoseVideoCantLoadStillLeavesTheDaysHintToClaim() throws Exception {
        int before = hints();
        day(12).performClick();
        settle();
        AdManager.INSTANCE.setEnabled(false);
        try {
            dialogs().get(0).getView().findViewById(R.id.cl_double_reward).performClick();
            settle();
        } finally {
            AdManager.INSTANCE.setEnabled(true);
        }
        // No video, so no double: the dialog stays, and its claim gives the day's hint.
        dialogs().get(0).getView().findViewById(R.id.tv_claim).performClick();
        settle();
        assertEquals(before + 1, hints());
    }

    @Test
    public void theSeventhDayCheckedInAlsoGrantsFiveHints() throws Exception {
        for (int d = 1; d <= 6; d++) {
            if (d != 5) {
                activity.festivalAdapter.checkIn(d);
            }
        }
        settle();
        for (CheckInRewardDialog dialog : dialogs()) {
            dialog.getView().findViewById(R.id.tv_claim).performClick();
        }
        settle();
        int before = hints();
        activity.festivalAdapter.checkIn(7);
        activity.festivalAdapter.checkIn(12);
        settle();
        List<Integer> types = new ArrayList<>();
        for (CheckInRewardDialog dialog : dialogs()) {
            types.add(dialog.getType());
            dialog.getView().findViewById(R.id.tv_claim).performClick();
        }
        settle();
        // Two day rewards (type 3) and, with the 7th day checked in, the five hints (type 0).
        assertEquals(3, types.size());
        assertTrue(types.contains(0));
        assertEquals(before + 1 + 1 + 5, hints());
    }

    @Test
    public void aMissedDayIsMadeUpByAVideosRewardAndNotByAFailedLoad() throws Exception {
        // With ads off, the video asked for by the tap can't load: the day stays missed.
        AdManager.INSTANCE.setEnabled(false);
        try {
            day(11).performClick();
            settle();
        } finally {
            AdManager.INSTANCE.setEnabled(true);
        }
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(app.getString(R.string.load_ad_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(0, day(11).getStatus());
        assertTrue(dialogs().isEmpty());

        // The video's reward, as the ad layer hands it to the screen's load callback, makes it up.
        new CheckInRewardLoadCallback(activity, 11).onUserEarnedReward(1, "");
        settle();
        assertEquals(1, day(11).getStatus());
        List<CheckInRewardDialog> shown = dialogs();
        assertEquals(1, shown.size());
        assertEquals(3, shown.get(0).getType());
    }

    @Test
    public void aDayRewardWithNeitherHintsNorADayShowsNothing() throws Exception {
        CheckInFestivalListener listener = (CheckInFestivalListener) activity.festivalAdapter.adapterListener;
        listener.onCheckInReward(2, 0);
        settle();
        assertTrue(dialogs().isEmpty());
        // A picture day with no festival task left: the picture can't be given, and says so.
        listener.onCheckInReward(0, 5);
        settle();
        CheckInRewardDialog dialog = dialogs().get(0);
        assertEquals(4, dialog.getType());
        dialog.getView().findViewById(R.id.tv_claim).performClick();
        settle();
        assertEquals(app.getString(R.string.toast_message_reward_pic_failed),
                ShadowToast.getTextOfLatestToast());
    }
}
