/*
 * A PaintingTaskViewHolder subclass that only passes its view, task callbacks and style to the
 * parent constructor.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewItemHolder2 extends PaintingTaskViewHolder {
    public ViewItemHolder2(final View view, final TaskItemCallbacks taskList, final int style) {
        super(view, taskList, style);
    }
}
