package com.ixvonix.lib;

import android.graphics.Point;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The default bodies of the optional task-item callbacks, which a listener that has nothing to do
 * for them forwards to: a point picked on a task's preview, and the long-press popup of a task,
 * change nothing on a screen that does not handle them.
 */
public final class TaskItemHandler {
    private TaskItemHandler() {
    }

    public static void handlePointPicked(PaintingTaskBrief brief, Point point) {
    }

    public static void showPopup(PaintingTaskBrief brief, Point point) {
    }
}
