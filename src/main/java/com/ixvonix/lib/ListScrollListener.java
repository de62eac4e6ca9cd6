/*
 * Listens to scrolling on the painting task list. When scrolling stops, it asks the owning
 * fragment to update its visible items. On each scroll movement, it calls
 * updateScrollToTopButton(false) on the target held by the fragment's tagHolder.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final PaintingTaskListFragment owner;

    public ListScrollListener(PaintingTaskListFragment paintingTaskListFragment) {
        this.owner = paintingTaskListFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        dq0.j(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);

        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the update runs after motion ends rather
        // than on every frame.
        if (newState == 0) {
            List<AdSlot> unlocks = PaintingTaskListFragment.adLocationUnlockKeys;
            owner.updateVisibleItems();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        dq0.j(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);

        ItemClickListener tagHolder = owner.tagHolder;
        // tagHolder may be null. Its target is cast to MyWorksFragment, so a target of any other
        // type throws ClassCastException.
        if (tagHolder != null) {
            ((MyWorksFragment) tagHolder.getTarget()).updateScrollToTopButton(false);
        }
    }
}
