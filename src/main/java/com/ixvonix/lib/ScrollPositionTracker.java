/*
 * After every scroll event, records where the list stands for one block: the layout manager's
 * first visible position and the pixel gap between that item's leading edge and the padded edge,
 * stored as a ScrollOffset under blockId in the shared store's positions map.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollPositionTracker extends RecyclerView.OnScrollListener
{
    public final String blockId;
    public final ScrollStateStore states;
    public final RecyclerView.LayoutManager layoutManager;
    
    public ScrollPositionTracker(final String blockId, final ScrollStateStore states, final PositionedLayout layoutManager) {
        dq0.j(blockId, "blockId");
        this.blockId = blockId;
        this.states = states;
        // The layout manager must be both a PositionedLayout and a RecyclerView.LayoutManager,
        // since it is stored as one and cast back to the other on each scroll.
        this.layoutManager = (RecyclerView.LayoutManager)layoutManager;
    }
    
    // Stores the first visible position and its offset from the padded edge.
    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        dq0.j(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, n, n2);
        final PositionedLayout layoutManager = (PositionedLayout)this.layoutManager;
        final int f = layoutManager.firstVisiblePosition();
        // The offset stays 0 when the RecyclerView has no view holder for that position.
        int n3 = 0;
        final RecyclerView.ViewHolder viewHolderForLayoutPosition = recyclerView.findViewHolderForLayoutPosition(f);
        if (viewHolderForLayoutPosition != null) {
            int n4;
            int n5;
            // Orientation 1, RecyclerView.VERTICAL, measures from the top edge and top padding;
            // any other value uses the left edge and left padding.
            if (layoutManager.orientation() == 1) {
                n4 = viewHolderForLayoutPosition.itemView.getTop();
                n5 = layoutManager.getView().getPaddingTop();
            }
            else {
                n4 = viewHolderForLayoutPosition.itemView.getLeft();
                n5 = layoutManager.getView().getPaddingLeft();
            }
            // Example: an item top of 20 with top padding 32 gives -12, so a negative offset means
            // the item starts before the padded edge.
            n3 = n4 - n5;
        }
        this.states.positions.put(this.blockId, new ScrollOffset(f, n3));
    }
}
