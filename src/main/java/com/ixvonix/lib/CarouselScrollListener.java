/*
 * Restyles the carousel's visible items once scrolling comes to rest (state 0, the idle state). It
 * maps the pager's current adapter position onto the presenter's item list by taking it modulo the
 * list size. It then gives the previous item a "left" foreground, the current one "middle" and the
 * next one "right", picking the wallpaper or normal drawable from each item's task info. After
 * each drawable change it notifies the adapter at the matching pager position so that row rebinds.
 * The presenter's binding must be set before scrolling stops, or the listener throws.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
    public final ExhibitionPresenter host;

    public CarouselScrollListener(ExhibitionPresenter exhibitionPresenter) {
        this.host = exhibitionPresenter;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int leftIndex;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == 0) {
            ExhibitionPresenter exhibitionPresenter = this.host;
            int size = exhibitionPresenter.adapter().items.size();
            // An empty list is treated as size 1 so the modulo below cannot divide by zero.
            if (size == 0) {
                size = 1;
            }
            ThemeDetailBinding themeDetailBinding = exhibitionPresenter.binding;
            if (themeDetailBinding != null) {
                int currentPosition = themeDetailBinding.pager.getCurrentPosition();
                // Example: with 5 items and pager position 12, the middle index is 2, the left
                // index is 1 and the right index is 3.
                int middleIndex = currentPosition % size;
                if (middleIndex >= 0) {
                    if (middleIndex == 0) {
                        // The left neighbour wraps to the last item, e.g. position 10 with 5 items
                        // gives middle 0 and left 4. At position 0 the left index is item 0
                        // itself, and the middle step below then replaces that drawable.
                        leftIndex = currentPosition == 0 ? 0 : size - 1;
                    } else {
                        leftIndex = middleIndex - 1;
                    }
                    exhibitionPresenter.adapter().getItem(leftIndex).setForegroundResId(exhibitionPresenter.adapter().getItem(leftIndex).getTaskInfo().isWallPaper() ? R.drawable.bg_wallpaper_item_left : R.drawable.bg_normal_item_left);
                    exhibitionPresenter.adapter().notifyItemChanged(currentPosition - 1);
                }
                exhibitionPresenter.adapter().getItem(middleIndex).setForegroundResId(exhibitionPresenter.adapter().getItem(middleIndex).getTaskInfo().isWallPaper() ? R.drawable.bg_wallpaper_item_middle : R.drawable.bg_normal_item_middle);
                exhibitionPresenter.adapter().notifyItemChanged(currentPosition);
                // The right neighbour is only restyled when a later adapter position exists, and
                // its index wraps: middle 4 with 5 items gives right 0.
                if (currentPosition < exhibitionPresenter.adapter().getItemCount() - 1) {
                    exhibitionPresenter.adapter().getItem((middleIndex + 1) % size).setForegroundResId(exhibitionPresenter.adapter().getItem((middleIndex + 1) % size).getTaskInfo().isWallPaper() ? R.drawable.bg_wallpaper_item_right : R.drawable.bg_normal_item_right);
                    exhibitionPresenter.adapter().notifyItemChanged(currentPosition + 1);
                    return;
                }
                return;
            }
            // Reached only when the binding is null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
