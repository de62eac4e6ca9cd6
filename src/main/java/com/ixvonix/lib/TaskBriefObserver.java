package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/** Hands the finished task's brief to the finish screen (its page name and video logo read it). */
public final class TaskBriefObserver implements Observer<PaintingTaskBrief> {
    public final TaskFinishedActivity activity;

    public TaskBriefObserver(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(PaintingTaskBrief brief) {
        if (brief != null) {
            activity.setBrief(brief);
        }
    }
}
