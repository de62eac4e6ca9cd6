package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The decoration of a module event's list of task groups (ModuleEventDetailActivity). The tree
 * shows no spacing or drawing for it, so it keeps no offsets; the event lists (voting, a festival)
 * give each item a half margin on every side. Nothing is drawn.
 */
public final class TaskItemDecoration extends RecyclerView.ItemDecoration {
    /** Space on each side of an item (the event lists' half margin); none for the module event. */
    public final int halfMargin;

    public TaskItemDecoration() {
        this(0);
    }

    public TaskItemDecoration(int halfMargin) {
        this.halfMargin = halfMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfMargin, halfMargin, halfMargin, halfMargin);
    }
}
