package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The daily list's grid: today's row (view type 1) and the month headers (2) take the whole row,
 * each day one cell.
 */
public final class DailySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DailyListFragment fragment;
    public final int spanCount;

    public DailySpanSizeLookup(DailyListFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        DailyLegacyDetailAdapter adapter = fragment.dailyListAdapter;
        if (adapter == null) {
            return 1;
        }
        int viewType = adapter.getItemViewType(position);
        return viewType == 1 || viewType == 2 ? spanCount : 1;
    }
}
