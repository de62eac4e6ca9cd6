/*
 * Each invoke builds a new object for its kind, except kind 0, which returns the shared reward
 * events, so the caller has to keep what it gets. The tab listener and the timer hold the fragment
 * and act on it later, when tabs change or the minute ends.
 */
package com.ixvonix.lib;

import android.os.CountDownTimer;

import com.google.android.material.tabs.TabLayout;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The library fragment's lazy helpers by kind: 0 the reward notices it listens to, 1 the tab
 * listener that turns the pager, 2 the playing-time goal, 3 the timer that marks the lists for a
 * reload after a minute in front.
 */
public final class TaskListLazyInitializer implements Function0<Object> {
    /**
     * Handed to PlayingTimeManager as its goal.
     */
    private static final int PLAYING_TIME_GOAL_MINUTES = 30;
    /**
     * 60,000 ms is one minute. It is also the tick interval, and ticks do nothing, so only
     * onFinish matters.
     */
    private static final long REFRESH_AFTER_MILLIS = 60_000L;

    public final LibraryTaskListFragment fragment;
    public final int kind;

    public TaskListLazyInitializer(LibraryTaskListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return RewardNotifier.rewardEvents;
            case 1:
                return new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        List<LibraryTaskData> tasks = fragment.getMainTaskList();
                        // Guards against a null list or a tab with no matching entry; the current
                        // key then stays as it was. A null key is stored as "".
                        if (tasks != null && position >= 0 && position < tasks.size()) {
                            String key = tasks.get(position).getKey();
                            fragment.setCurrentTaskKey(key != null ? key : "");
                        }
                        // Static, so it is shared by every library fragment instance, and it is
                        // set even when the key above was not.
                        LibraryTaskListFragment.highlightedTabIndex = position;
                        fragment.selectTaskPage(position);
                        fragment.updateTabHighlight(false);
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // Tapping the tab already selected scrolls its list back to the top.
                        fragment.scrollToTop();
                    }
                };
            case 2:
                return new PlayingTimeManager(PLAYING_TIME_GOAL_MINUTES);
            default:
                // The timer is returned unstarted; the caller must call start(). It fires onFinish
                // once and only marks the lists dirty; the reload itself happens elsewhere.
                return new CountDownTimer(REFRESH_AFTER_MILLIS, REFRESH_AFTER_MILLIS) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        fragment.setTaskListDirty(true);
                    }
                };
        }
    }
}
