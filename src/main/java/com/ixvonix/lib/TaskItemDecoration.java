package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The decoration of a module event's list of task groups (ModuleEventDetailActivity). The tree
 * shows no spacing or drawing for it, so it keeps RecyclerView's defaults: no offsets, nothing
 * drawn.
 */
public final class TaskItemDecoration extends RecyclerView.ItemDecoration {
}
