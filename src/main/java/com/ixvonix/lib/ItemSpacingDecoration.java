package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The gaps of a grid of task cards: half a gap on each side of a card (a whole gap between two
 * cards) and a whole gap under it. An item that spans the whole row (the list's header) gets none.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int halfMargin;

    public ItemSpacingDecoration(int spanCount, int halfMargin) {
        this.spanCount = spanCount;
        this.halfMargin = halfMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params instanceof GridLayoutManager.LayoutParams
                && ((GridLayoutManager.LayoutParams) params).getSpanSize() >= spanCount) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(halfMargin, 0, halfMargin, halfMargin * 2);
    }
}
