package com.ixvonix.lib;

/**
 * Takes the tasks and notices that TaskRunnable2 posts to it (kind 5 a task, kind 11 a notice), on
 * the thread the runnable runs on.
 */
public interface TaskHost {
    void handleTask(HostTask task);

    void handleNotice(HostNotice notice);
}
