/*
 * Callback contract for a task starting, a task finishing and changes to the task set.
 */
package com.ixvonix.lib;

public interface BadgeTaskListener {
    void onTaskStarted(TaskItem task);
    void onTasksChanged();
    void onTaskFinished(TaskItem task);
}
