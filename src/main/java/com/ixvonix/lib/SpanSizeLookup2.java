package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The daily badge grid: the badge row takes the whole row, each daily paint one cell. */
public final class SpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    public final DailyBadgeFragment fragment;

    public SpanSizeLookup2(DailyBadgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        DailyBadgeAdapter adapter = fragment.adapter;
        if (adapter == null || adapter.getItemViewType(position) != DailyBadgeAdapter.VIEW_TYPE_BADGE) {
            return 1;
        }
        RecyclerView list = (RecyclerView) fragment.binding.rvPaintList;
        return ((GridLayoutManager) list.getLayoutManager()).getSpanCount();
    }
}
