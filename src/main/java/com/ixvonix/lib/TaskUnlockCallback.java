/*
 * Ad callback whose behaviour depends on callbackType, which also decides how its five Object
 * fields are cast. Types 0 and 2 show an ad through the AdSpaceConfig listener with an
 * UnlockRunnable, and on failure they clear the holder's in-progress flag, hide the extra view and
 * toast a reward failure. Type 1 sets the in-progress flag when a task starts. When the type-1 ad
 * closes, it hides the loading view, preloads "unlock", and, if the flag is still set, saves the
 * unlock and opens the task. Types 3 and 4 show the ad with an UnlockAction and report the failure
 * on their own screens.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

public final class TaskUnlockCallback extends AdCallback {
    /**
     * Only values 0 to 4 are handled; for any other value, every callback does nothing.
     */
    public final int callbackType;
    /**
     * An AdSpaceConfig in types 0, 2, 3 and 4, and a DailyListFragment in type 1.
     */
    public final Object listener;
    /**
     * Cast to FragmentActivity for toasts and ad display; type 4 casts it to
     * TaskFinishedWithRecommendListActivity instead.
     */
    public final Activity activity;
    /**
     * An UnlockHolder in types 0, 1 and 2, a PaintingTaskListFragment in type 3, and a
     * TaskFinishedWithRecommendListActivity in type 4.
     */
    public final Object holder;
    /**
     * A View in types 0 and 2, a TaskUnlockPresenter in type 1, a TaskClickPresenter in type 3,
     * and a RecommendUnlockPresenter in type 4.
     */
    public final Object extra;
    /**
     * A RewardCallback in type 0, a PaintingTaskBrief in types 1, 3 and 4, and an UnlockCallback
     * in type 2.
     */
    public final Object task;

    /**
     * The arguments must be of the kinds the given callbackType casts them to; otherwise a
     * callback throws ClassCastException when it runs.
     */
    public TaskUnlockCallback(Object listener, Activity activity, Object holder, Object extra, Object task, int callbackType) {
        super();
        this.callbackType = callbackType;
        this.listener = listener;
        this.activity = activity;
        this.holder = holder;
        this.extra = extra;
        this.task = task;
    }

    @Override
    public void onClosed() {
        // Only type 1 acts when the ad closes.
        switch (this.callbackType) {
            case 1:
                DailyListFragment.setLoadingAdVisibility((DailyListFragment) this.listener, false);
                AdPreloader.preload(this.activity, "unlock");
                // The task opens only if the in-progress flag set in onTaskStarted is still true
                // when the ad closes.
                if (((UnlockHolder) this.holder).inProgress) {
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.task;
                    TaskUnlockPresenter taskUnlocker = (TaskUnlockPresenter) this.extra;
                    // The unlock is recorded under the task's unlock kind before the task opens.
                    UnlockedTasks.save(TaskUnlockPresenter.unlockTypeFor(paintingTaskBrief));
                    taskUnlocker.openDetail(paintingTaskBrief);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(String error) {
        switch (this.callbackType) {
            // Clears the in-progress flag, hides the extra view, then shows the reward-failure
            // toast.
            case 0: {
                ((UnlockHolder) this.holder).inProgress = false;
                ((View) this.extra).setVisibility(View.GONE);
                int duration = ToastUtils.duration;
                SnackbarUtils.makeToastFromResId((FragmentActivity) this.activity, R.string.toast_message_reward_fail, 0).show();
                return;
            }
            // Identical to type 0.
            case 2: {
                ((UnlockHolder) this.holder).inProgress = false;
                ((View) this.extra).setVisibility(View.GONE);
                int duration = ToastUtils.duration;
                SnackbarUtils.makeToastFromResId((FragmentActivity) this.activity, R.string.toast_message_reward_fail, 0).show();
                return;
            }
            // Type 3 only shows the unlock-failure toast and changes no state.
            case 3: {
                int duration = ToastUtils.duration;
                SnackbarUtils.makeToastFromResId((FragmentActivity) this.activity, R.string.toast_message_unlock_fail, 0).show();
                return;
            }
            // Type 4 only hides the activity's loading-ad indicator.
            case 4: {
                int requestCode = TaskFinishedWithRecommendListActivity.requestCode;
                ((TaskFinishedWithRecommendListActivity) this.holder).setLoadingAdVisible(false);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.callbackType) {
            // Types 0 and 2 differ only in the callback type cast from task and in the mode passed
            // to UnlockRunnable, 1 or 2.
            case 0: {
                View view = (View) this.extra;
                RewardCallback rewardCallback = (RewardCallback) this.task;
                UnlockHolder unlockHolder = (UnlockHolder) this.holder;
                UnlockRunnable unlockRunnable = new UnlockRunnable(unlockHolder, view, rewardCallback, 1);
                ((AdSpaceConfig) this.listener).show((FragmentActivity) this.activity, unlockRunnable);
                return;
            }
            case 2: {
                View view = (View) this.extra;
                UnlockCallback unlockCallback = (UnlockCallback) this.task;
                UnlockHolder unlockHolder = (UnlockHolder) this.holder;
                UnlockRunnable unlockRunnable = new UnlockRunnable(unlockHolder, view, unlockCallback, 2);
                FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                ((AdSpaceConfig) this.listener).show(fragmentActivity, unlockRunnable);
                return;
            }
            case 3: {
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.task;
                PaintingTaskListFragment paintingTaskListFragment = (PaintingTaskListFragment) this.holder;
                TaskClickPresenter taskClickPresenter = (TaskClickPresenter) this.extra;
                // UnlockAction gets mode 0 here, for the list fragment, and mode 1 in type 4, for
                // the finished-task activity.
                UnlockAction unlockAction = new UnlockAction(paintingTaskListFragment, taskClickPresenter, paintingTaskBrief, 0);
                FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
                ((AdSpaceConfig) this.listener).show(fragmentActivity, unlockAction);
                // The ad show is logged under "category_pic" once show has been called.
                EventReporter.logAdShow("category_pic");
                return;
            }
            case 4: {
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.task;
                TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = (TaskFinishedWithRecommendListActivity) this.holder;
                RecommendUnlockPresenter recommendUnlockPresenter = (RecommendUnlockPresenter) this.extra;
                UnlockAction unlockAction = new UnlockAction(taskFinishedWithRecommendListActivity, recommendUnlockPresenter, paintingTaskBrief, 1);
                ((AdSpaceConfig) this.listener).show((TaskFinishedWithRecommendListActivity) this.activity, unlockAction);
                // The activity's isUnlockChecked flag is set as soon as show is called, without
                // waiting for the runnable.
                taskFinishedWithRecommendListActivity.isUnlockChecked = true;
                EventReporter.logAdShow("unlock");
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onTaskStarted(int amount, String type) {
        // Only type 1 reacts, setting the in-progress flag that onClosed later checks.
        switch (this.callbackType) {
            case 1:
                ((UnlockHolder) this.holder).inProgress = true;
                String id = ((PaintingTaskBrief) this.task).getId();
                return;
            default:
                return;
        }
    }
}
