package com.ixvonix.lib;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

/**
 * The recommend-list finish screen's recommendations as they come: they go into its list
 * (TaskFinishedObserver kind 2); a list already known when the list's header is made (and
 * observed) waits for the list's layout to end.
 */
public final class RecommendObserver implements Observer<Object> {
    public final TaskFinishedWithRecommendListActivity activity;
    public final LifecycleOwner owner;
    public final String taskId;
    public final String from;

    public RecommendObserver(TaskFinishedWithRecommendListActivity activity, LifecycleOwner owner, String taskId, String from) {
        this.activity = activity;
        this.owner = owner;
        this.taskId = taskId;
        this.from = from;
    }

    @Override
    public void onChanged(Object value) {
        if (activity.recommendList != null && activity.recommendList.isComputingLayout()) {
            activity.recommendList.post(() -> onChanged(value));
            return;
        }
        new TaskFinishedObserver(activity, 2).onChanged(value);
    }
}
