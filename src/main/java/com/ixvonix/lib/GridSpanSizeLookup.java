package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Span sizes of a task grid of spanCount columns: task cards (view types 2 and 3) take one
 * column, every other row (title, footer, banners, transfer rows) takes the whole row. The host is
 * the adapter or the list that shows it; without an adapter every cell takes one column.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final Object host;
    public final int spanCount;

    public GridSpanSizeLookup(Object host, int spanCount) {
        this.host = host;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        // A list as host: its adapter of the moment.
        Object source = host instanceof RecyclerView ? ((RecyclerView) host).getAdapter() : host;
        if (!(source instanceof RecyclerView.Adapter)) {
            return 1;
        }
        RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) source;
        if (position < 0 || position >= adapter.getItemCount()) {
            return 1;
        }
        int type = adapter.getItemViewType(position);
        return type == 2 || type == 3 ? 1 : spanCount;
    }
}
