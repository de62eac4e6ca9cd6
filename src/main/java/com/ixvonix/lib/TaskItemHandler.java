package com.ixvonix.lib;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The default bodies of the optional task-item callbacks, which a listener that has nothing to do
 * for them forwards to: a point picked on a task's preview, and the long-press popup of a task,
 * change nothing on a screen that does not handle them. Also the walk that releases a layout
 * view's tree.
 */
public final class TaskItemHandler {
    private TaskItemHandler() {
    }

    public static void handlePointPicked(PaintingTaskBrief brief, Point point) {
    }

    public static void showPopup(PaintingTaskBrief brief, Point point) {
    }

    /** Hands view and every view below it to visitor, each before the views below it. */
    public static void releaseView(ReleaseViewVisitor visitor, View view) {
        visitor.visit(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                releaseView(visitor, group.getChildAt(i));
            }
        }
    }
}
