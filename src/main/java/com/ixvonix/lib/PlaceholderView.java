/*
 * A view holder that adds nothing to PaintingTaskViewHolder; it passes type, view and click
 * listener straight to it.
 */
package com.ixvonix.lib;

import android.view.View;

public final class PlaceholderView extends PaintingTaskViewHolder {
    public PlaceholderView(final int type, final View view, final TaskClickListener taskClickListener) {
        super(type, view, taskClickListener);
    }
}
