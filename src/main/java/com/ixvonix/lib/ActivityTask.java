package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskListActivity;

import kotlin.jvm.functions.Function0;

/**
 * Work of the library screen, by kind: 0 after the user comes back from painting, the task list is
 * queried again so that it shows the progress made; 3 makes the news part and 6 the reward part
 * (the values of the screen's lazy fields).
 */
public final class ActivityTask implements Function0<Object>, Runnable {
    public final Object host;
    public final int kind;

    public ActivityTask(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return ((PaintingTaskListActivity) host).getPaintingTaskListModel().queryTasks();
            case 3:
                return new NewsModule((PaintingTaskListActivity) host);
            case 6:
                return new RewardModel((PaintingTaskListActivity) host);
            default:
                return null;
        }
    }
}
