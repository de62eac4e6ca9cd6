/*
 * Holds one PaintingTaskView in a final field so that it can be passed around as a single
 * reference.
 */
package com.ixvonix.lib;

import com.norsalix.art.view.PaintingTaskView;

public final class PaintingTaskViewReference {
    public final PaintingTaskView view;

    public PaintingTaskViewReference(PaintingTaskView taskView) {
        view = taskView;
    }
}
