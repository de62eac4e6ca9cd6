/*
 * Tells a GridLayoutManager how many columns each task-list item fills. Position 0 and any item
 * the adapter marks as full-span take the whole row; outside the wallpaper layout, the last item
 * does too. All other items take one column.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PaintingTaskDetailFragment fragment;
    public final int spanCount;

    public HeaderSpanSizeLookup(PaintingTaskDetailFragment fragment, int spanCount) {
        super();
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        PaintingTaskDetailFragment fragment = this.fragment;
        if (fragment.isWallpaperType()) {
            if (position == 0) {
                // The header at position 0 spans the full row even when the adapter is not yet
                // set.
                return this.spanCount;
            }
            TaskListAdapter adapter = fragment.adapter;
            if (adapter != null && adapter.isFullSpan(position)) {
                return this.spanCount;
            }
        } else {
            if (position == 0) {
                return this.spanCount;
            }
            TaskListAdapter listAdapter = fragment.adapter;
            // For example, with 10 items, position 9 spans the full row in the non-wallpaper
            // layout.
            if (listAdapter != null && position == listAdapter.getItemCount() - 1) {
                return this.spanCount;
            }
            TaskListAdapter adapter = fragment.adapter;
            if (adapter != null && adapter.isFullSpan(position)) {
                return this.spanCount;
            }
        }
        return 1;
    }
}
