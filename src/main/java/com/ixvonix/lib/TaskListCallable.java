package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.util.concurrent.Callable;

/**
 * The finish screen's list of unlocked tasks, read from the unlock table off the main thread
 * (ActivityProvider mode 0 hands it to RecommendUnlockPresenter).
 */
public final class TaskListCallable implements Callable<Object> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final int kind;

    public TaskListCallable(TaskFinishedWithRecommendListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return DaoProvider.get().unlockTaskDao().getAll();
    }
}
