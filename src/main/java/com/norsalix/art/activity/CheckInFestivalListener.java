/*
 * Turns festival adapter events into reward dialogs. Each handler builds a CheckInRewardDialog
 * with a numeric type and attaches a listener that applies the outcome: WeekPassRewardCallback,
 * TaskRewardCallback, HintOnlyRewardCallback or HintRewardCallback. onCheckInReward also picks an
 * untouched task to offer as a picture reward. onLoadReward shows the loading view and reloads the
 * activity's reward loader.
 */
package com.norsalix.art.activity;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.ixvonix.lib.CheckInRewardLoadCallback;
import com.ixvonix.lib.Prefs;
import com.norsalix.art.activity.fragment.CheckInRewardDialog;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public final class CheckInFestivalListener implements FestivalAdapter.FestivalAdapterListener {
    @NotNull
    public final FestivalAdapter adapter;
    @NotNull
    public final FragmentManager fragmentManager;
    @NotNull
    public final CheckInActivity hostActivity;
    /**
     * CheckInActivity fills both hostActivity and activity with the same instance, and the two are
     * used for different roles.
     */
    @NotNull
    public final CheckInActivity activity;

    public CheckInFestivalListener(@NotNull final FestivalAdapter adapter,
                            @NotNull final FragmentManager fragmentManager,
                            @NotNull final CheckInActivity hostActivity,
                            @NotNull final CheckInActivity activity) {
        this.adapter = adapter;
        this.fragmentManager = fragmentManager;
        this.hostActivity = hostActivity;
        this.activity = activity;
    }

    @Override
    public void onWeeklyOfferClick() {
        final int type = 2;
        final CheckInRewardDialog dialog = CheckInRewardDialog.CheckInRewardDialogFactory.newInstance(type, null);
        dialog.rewardListener = new WeekPassRewardCallback(hostActivity);
        dialog.show(fragmentManager, "check_in_reward");
    }

    @Override
    public void onCheckInReward(final int rewardCnt, final int day) {
        int type = 3;
        // Type selection works as follows. rewardCnt 3 with day > 0 gives 5, and rewardCnt 1 gives
        // 3. Any other count gives 4 when day > 0, or else returns with no dialog. For example,
        // rewardCnt 2 with day 0 returns, and so does rewardCnt 3 with day 0, through the else
        // branch.
        if(rewardCnt == 3 && day > 0) {
            type = 5;
        } else if(rewardCnt != 1) {
            if(day <= 0) {
                return;
            }
            type = 4;
        }

        PaintingTaskBrief brief = null;
        if(day > 0) {
            // A task is eligible if its status is None and its id is not yet in the stored reward
            // set. The first eligible task whose dateDay parses to day is chosen. The set is read
            // again for each task, and Integer.parseInt throws on a non-numeric dateDay.
            brief = adapter.tasks.stream().filter(task -> {
                final HashSet<String> taskCompletedSet = Prefs.getStringSet(
                        hostActivity, "pref2022XmasCheckInRewardTaskIdSet");
                return task.getExecuteStatus() == ExecuteStatus.None
                        && !taskCompletedSet.contains(task.getId());
            }).filter(task -> {
                final String dateDayStr = task.getDateDay();
                return null != dateDayStr && Integer.parseInt(dateDayStr) == day;
            }).findFirst().orElse(null);
            // If no task matches that day, the first eligible task of any day is used. If none is
            // left, brief stays null and the dialog gets no preview.
            if(null == brief) {
                brief = adapter.tasks.stream().filter(task -> {
                    final HashSet<String> taskCompletedSet = Prefs.getStringSet(
                            hostActivity, "pref2022XmasCheckInRewardTaskIdSet");
                    return task.getExecuteStatus() == ExecuteStatus.None
                            && !taskCompletedSet.contains(task.getId());
                }).findFirst().orElse(null);
            }
        }

        final CheckInRewardDialog dialog = CheckInRewardDialog.CheckInRewardDialogFactory.newInstance(type,
                null == brief ? null : brief.getPreview(false, true));
        // The callback receives the count and the day so it can compute hints and record the
        // offered task.
        dialog.rewardListener = new TaskRewardCallback(
                rewardCnt, activity, day, brief, hostActivity, adapter);
        dialog.show(fragmentManager, "check_in_reward");
    }

    @Override
    public void onLoadReward(final int dateDay) {
        // The loading view is shown first, then the loader runs with a callback bound to dateDay.
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.tracker.load(activity, new CheckInRewardLoadCallback(activity, dateDay));
    }

    @Override
    public void onFiveHintReward() {
        // Type 0 pairs with the five-hint callback, and type 1 below pairs with the ten-hint one.
        final int type = 0;
        final CheckInRewardDialog dialog = CheckInRewardDialog.CheckInRewardDialogFactory.newInstance(type, null);
        dialog.rewardListener = new HintOnlyRewardCallback(activity);
        dialog.show(fragmentManager, "check_in_reward");
    }

    @Override
    public void onTenHintReward() {
        final int type = 1;
        final CheckInRewardDialog dialog = CheckInRewardDialog.CheckInRewardDialogFactory.newInstance(type, null);
        dialog.rewardListener = new HintRewardCallback(activity);
        dialog.show(fragmentManager, "check_in_reward");
    }
}
