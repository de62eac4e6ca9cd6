package com.ixvonix.lib;

import java.util.concurrent.Callable;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;

/**
 * Opens and unlocks the recommended tasks of the finish screen (TaskFinishedWithRecommendListActivity):
 * a task that needs an ad is unlocked once its rewarded ad was shown, recorded in the screen's
 * unlocked list, and then started. The callers create it with a kind (1, 2, 3) naming the step of
 * the screen's recommend list that holds it; the task members act the same for every kind. As
 * ActivityProvider uses it, kind 1 reads the unlocked tasks and kinds 2 and 3 hand them to the screen.
 */
public final class RecommendUnlockPresenter implements Callable<Object>, Observer<Object>, SingleObserver<Object> {
    /** The preference set of task ids whose enter ad was shown (shared with the list screens). */
    static final String SHOWN_ENTER_AD_KEY = "prefTaskIdSetShownEnterAd";

    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public RecommendUnlockPresenter(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 1: the unlocked tasks, read off the main thread (as TaskListCallable reads them). */
    @Override
    public Object call() {
        return new TaskListCallable(activity, 0).call();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    /** Kinds 2 and 3: the unlocked tasks have come; the veil goes and the screen takes them. */
    @Override
    public void onSuccess(Object list) {
        activity.setLoadingAdVisible(false);
        new TaskFinishedObserver(activity, 3).onChanged(list);
    }

    @Override
    public void onNext(Object list) {
        onSuccess(list);
    }

    @Override
    public void onError(Throwable e) {
        activity.setLoadingAdVisible(false);
        LogUtils.error("RecommendUnlockPresenter", "Fail to read the unlocked tasks: " + e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    /** Records that the task's enter ad was shown, so it is not asked for again. */
    public void markEnterAdShown(String taskId) {
        HashSet<String> shown = PrefUtils.getStringSet(activity, SHOWN_ENTER_AD_KEY);
        shown.add(taskId);
        PrefUtils.putStringSet(activity, SHOWN_ENTER_AD_KEY, shown);
    }

    /** Adds the task to the screen's unlocked list once; a later tap starts it without an ad. */
    public void markUnlocked(String taskId) {
        for (UnlockTaskInfo info : activity.unlockedTasks) {
            if (Checks.areEqual(info.id, taskId)) {
                return;
            }
        }
        activity.unlockedTasks.add(new UnlockTaskInfo(taskId, null));
    }

    /** A rewarded ad is about to load for the task: the loading veil covers the screen meanwhile. */
    public void onAdRequired(String taskId) {
        activity.setLoadingAdVisible(true);
    }

    /** The rewarded ad for the task closed: the veil goes, the task is unlocked and started. */
    public void unlock(PaintingTaskBrief brief) {
        activity.setLoadingAdVisible(false);
        markUnlocked(brief.getId());
        startTask(brief);
    }

    /** Opens a task whose ad step is over. */
    public void openTask(PaintingTaskBrief brief) {
        startTask(brief);
    }

    /** Starts the painting screen for the task. */
    public void startTask(PaintingTaskBrief brief) {
        activity.startActivity(PaintingTaskActivity.createIntent(activity, brief, "recommend"));
    }

    /** A finished task opens its detail dialog instead of the painting screen. */
    public void openFinishedTask(String taskId) {
        PaintingTaskDetailFragment dialog = PaintingTaskDetailFragment.newInstance(null, taskId);
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "task_detail_dialog");
    }

    /** Mirrors the detail dialog's collect toggle on the recommended card. */
    public void updateCollect(PaintingTaskBrief brief, boolean collected) {
        brief.setCollect(collected ? 1 : 0);
    }
}
