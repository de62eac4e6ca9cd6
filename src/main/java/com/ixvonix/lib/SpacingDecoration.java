package com.ixvonix.lib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a horizontal list: itemOffset between neighbouring items (a negative one makes them
 * overlap) and edgeOffset before the first and after the last item.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int itemOffset;
    public int edgeOffset;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int left = position == 0 ? edgeOffset : itemOffset;
        int right = position == count - 1 ? edgeOffset : 0;
        outRect.set(left, 0, right, 0);
    }
}
