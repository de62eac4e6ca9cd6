package com.ixvonix.lib;

import com.norsalix.art.activity.DailyDetailActivity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.ModuleEventDetailActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Observers of the screens' live data, chosen by kind. Library screen (PaintingTaskListActivity):
 * 0 the achievements changed: the achievement red dot is brought up to date;
 * 1 the purchases changed: a user who owns a purchase no longer gets the free VIP tab's red dot.
 * Module event screen (ModuleEventDetailActivity): 3 the event's task list (a load state): the
 * loading view shows while it loads, then the tasks go to the list and the empty view shows when
 * there are none (or the load failed); 4 the loading state of an ad: the loading ad view shows
 * while it is true.
 * Theme screen (ThemeDetailActivity): 0 the task list of a screen opened without a theme (handled
 * as the theme's list is); 1 the unlock records (the tasks bought with diamonds, which its task
 * clicks open without a price); 2 the loading state of an ad, as kind 4 above; 3 whether the user
 * is a subscriber: the task cards are drawn again (their lock badges follow it).
 * Recommend-list finish screen (TaskFinishedWithRecommendListActivity): 0 the purchases: once the
 * user has bought a plan the finished picture goes without its watermark.
 * Kinds of other screens are not handled here yet.
 */
public final class ActivityObserver implements Observer<Object> {
    public final Object host;
    public final int kind;

    public ActivityObserver(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (host instanceof DailyDetailActivity && kind == 2) {
            // Daily screen, kind 2: the loading state of an ad, as kind 4 of the module event screen.
            DailyDetailActivity.setLoadingAdVisible((DailyDetailActivity) host, Boolean.TRUE.equals(value));
            return;
        }
        if (host instanceof ModuleEventDetailActivity && kind == 4) {
            ModuleEventDetailActivity.setLoadingAdVisible((ModuleEventDetailActivity) host, Boolean.TRUE.equals(value));
            return;
        }
        if (host instanceof ModuleEventDetailActivity && kind == 3) {
            ModuleEventDetailActivity eventActivity = (ModuleEventDetailActivity) host;
            ResourceState2 state = (ResourceState2) value;
            if (state == null) {
                return;
            }
            eventActivity.loadingView.setVisibility(state.status == LoadState.LOADING ? View.VISIBLE : View.GONE);
            if (state.status == LoadState.LOADING) {
                return;
            }
            eventActivity.swipeLayout.setRefreshing(false);
            PagedList tasks = state.status == LoadState.SUCCESS ? (PagedList) state.data : null;
            if (tasks != null) {
                eventActivity.eventGroupListAdapter.submitList(tasks);
            }
            eventActivity.emptyView.setVisibility(tasks == null || tasks.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        if (host instanceof TaskFinishedWithRecommendListActivity) {
            TaskFinishedWithRecommendListActivity finishScreen = (TaskFinishedWithRecommendListActivity) host;
            if (kind == 0 && finishScreen.mBillingViewModel.isPurchased()) {
                finishScreen.isPrepared = true;
                if (finishScreen.glowImageView != null) {
                    finishScreen.glowImageView.setVisibility(View.GONE);
                }
            }
            return;
        }
        if (host instanceof ThemeDetailActivity) {
            ThemeDetailActivity themeActivity = (ThemeDetailActivity) host;
            if (kind == 0) {
                new SwitchingObserver(9, themeActivity, "").onChanged(value);
            } else if (kind == 3) {
                if (themeActivity.paintingTaskAdapter != null) {
                    themeActivity.paintingTaskAdapter.notifyDataSetChanged();
                }
            } else if (kind == 1) {
                themeActivity.tasks = value == null ? new ArrayList<UnlockTaskInfo>() : new ArrayList<UnlockTaskInfo>((Collection<UnlockTaskInfo>) value);
            } else if (kind == 2) {
                themeActivity.setLoadingAdVisible(Boolean.TRUE.equals(value));
            }
            return;
        }
        if (!(host instanceof PaintingTaskListActivity)) {
            return;
        }
        PaintingTaskListActivity activity = (PaintingTaskListActivity) host;
        switch (kind) {
            case 0:
                activity.updateAchievementRedDot();
                break;
            case 1:
                activity.updateFreeVipRedDot(value instanceof Collection && !((Collection<?>) value).isEmpty());
                break;
            default:
                break;
        }
    }
}
