/*
 * Measures a RecyclerView item by adapter position, taking the size from the view the layout
 * manager currently holds for that position. The remaining settings go to ItemSizeProvider.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemSizeProvider extends ItemSizeProvider {
    public final RecyclerView recyclerView;
    public final boolean horizontal;

    public RecyclerItemSizeProvider(RecyclerView recyclerView, boolean horizontal, int i, SizeProviderConfig config, SizeProviderListener listener) {
        super(i, config, listener);
        this.recyclerView = recyclerView;
        this.horizontal = horizontal;
    }

    @Override // com.ixvonix.lib.ItemSizeProvider
    public final Float getItemSize(int i) {
        // Returns null when there is no layout manager.
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // findViewByPosition returns null when no view is laid out for that position, for
            // example when the item has scrolled off screen. Callers must therefore handle an
            // unknown size.
            View findViewByPosition = layoutManager.findViewByPosition(i);
            if (findViewByPosition != null) {
                // width along a horizontal list, height otherwise
                return (float) (this.horizontal ? findViewByPosition.getWidth() : findViewByPosition.getHeight());
            }
            return null;
        }
        return null;
    }
}
