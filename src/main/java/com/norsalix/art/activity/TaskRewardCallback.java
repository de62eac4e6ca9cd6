/*
 * Applies the outcome of the dialog opened by CheckInFestivalListener.onCheckInReward. On a grant
 * it adds rewardCount hints, doubled when isGranted is true. For a day reward it also records the
 * offered task's id in the stored reward set, so that task is not offered again. On cancel it
 * launches painting for the offered task and records it the same way. Missing tasks produce a
 * toast.
 */
package com.norsalix.art.activity;

import android.widget.Toast;

import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.ToastUtils;
import com.norsalix.art.activity.fragment.CheckInRewardDialog;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TaskRewardCallback implements CheckInRewardDialog.CheckInRewardDialogListener {
    public final int rewardCount;
    @NotNull
    public final CheckInActivity activity;
    public final int day;
    @Nullable
    public final PaintingTaskBrief brief;
    @NotNull
    public final CheckInActivity checkInActivity;
    @NotNull
    public final FestivalAdapter festivalAdapter;

    public TaskRewardCallback(final int rewardCount,
                       @NotNull final CheckInActivity activity,
                       final int day, @Nullable final PaintingTaskBrief brief,
                       @NotNull final CheckInActivity checkInActivity,
                       @NotNull final FestivalAdapter festivalAdapter) {
        this.rewardCount = rewardCount;
        this.activity = activity;
        this.day = day;
        this.brief = brief;
        this.checkInActivity = checkInActivity;
        this.festivalAdapter = festivalAdapter;
    }

    @Override
    public void onRewardGranted(final boolean isGranted) {
        // For example, rewardCount 3 adds 6 hints when isGranted is true and 3 when it is false. A
        // count of 0 adds nothing and shows no notification.
        final int reward =  rewardCount * (isGranted ? 2 : 1);
        if(reward > 0) {
            activity.hintViewModel.addHints(reward);
            CheckInActivity.showRewardNotify(activity, reward);
        }
        // Only day rewards involve a task. brief is null when no eligible task remained, and that
        // case shows the failure toast. The adapter is refreshed in both cases.
        if(day > 0) {
            if(null != brief) {
                final HashSet<String> taskCompletedSet = Prefs.getStringSet(
                        checkInActivity, "pref2022XmasCheckInRewardTaskIdSet");
                // The stored set is read, the id is added, and the set is written back under the
                // same key.
                taskCompletedSet.add(brief.getId());
                Prefs.putStringSet(checkInActivity,
                        "pref2022XmasCheckInRewardTaskIdSet", taskCompletedSet);
            } else {
                ToastUtils.Companion.makeText(checkInActivity,
                        activity.getString(R.string.toast_message_reward_pic_failed),
                        Toast.LENGTH_LONG, 0).show();
            }
            festivalAdapter.refresh();
        }
    }

    @Override
    public void onRewardCancelled() {
        // Cancelling does not check day. It still starts the offered painting and marks the task
        // as used, and with no task the user only sees a toast.
        if(null != brief) {
            CheckInActivity.startPaintingTask(activity, brief);
            final HashSet<String> taskCompletedSet = Prefs.getStringSet(
                    checkInActivity, "pref2022XmasCheckInRewardTaskIdSet");
            taskCompletedSet.add(brief.getId());
            Prefs.putStringSet(checkInActivity,
                    "pref2022XmasCheckInRewardTaskIdSet", taskCompletedSet);
            festivalAdapter.refresh();
        } else {
            ToastUtils.Companion.makeText(checkInActivity,
                    activity.getString(R.string.toast_message_cannot_start_painting),
                    Toast.LENGTH_LONG, 0).show();
        }
    }
}
