/*
 * Receives a task brief from a Single and stores it in the finishing screen's
 * PaintingTaskBriefViewModel, built through a factory given the brief's id. A failure is only
 * logged.
 */
package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/** Puts the finished task's brief into the screen's PaintingTaskBriefViewModel. */
public final class TaskBriefLoadObserver implements SingleObserver<PaintingTaskBrief> {
    public final TaskFinishedActivity activity;

    public TaskBriefLoadObserver(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(PaintingTaskBrief brief) {
        // A brief that arrives after the activity is finishing or destroyed is dropped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // ViewModelProvider returns the model the activity already holds, if any, so setBrief
        // reaches the instance the screen observes.
        new ViewModelProvider(activity, new PaintingTaskBriefViewModelFactory(brief.getId()))
                .get(PaintingTaskBriefViewModel.class).setBrief(brief);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.error("TaskBriefLoadObserver", "no brief: " + e.getMessage());
    }
}
