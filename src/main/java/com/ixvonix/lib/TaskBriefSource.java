package com.ixvonix.lib;

import com.norsalix.art.activity.TaskFinishedActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The finished task's brief, made from the loaded task (its id and title) and the kind of finish
 * the screen was opened for (extra_type: 1 a wallpaper task).
 */
public final class TaskBriefSource implements SingleOnSubscribe<PaintingTaskBrief> {
    public final TaskFinishedActivity activity;

    public TaskBriefSource(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(SingleEmitter<PaintingTaskBrief> emitter) {
        PaintingTask task = activity.getTask();
        if (task == null) {
            emitter.onError(new IllegalStateException("no task loaded"));
            return;
        }
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.setId(task.getId());
        brief.setTitle(task.getTitle());
        brief.setTaskType(activity.getIntent().getIntExtra("extra_type", 0));
        emitter.onSuccess(brief);
    }
}
