package com.ixvonix.lib;

/** A painting task's event: the task's id and the key of the job it is for (PaintingTaskEvents). */
public final class TaskIdEvent {
    public final int key;
    public final String taskId;

    public TaskIdEvent(int key, String taskId) {
        this.key = key;
        this.taskId = taskId;
    }
}
