/*
 * Wraps an item view for a RecyclerView. When the view already carries staggered-grid layout
 * params, it marks the item full-span so it stretches across every column. Views with no layout
 * params or other layout params are left unchanged, because null fails the instanceof check.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public final class FullSpanViewHolder extends RecyclerView.ViewHolder {
    public FullSpanViewHolder(View view) {
        super(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams layoutParams2 = null;
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            layoutParams2 = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        }
        if (layoutParams2 != null) {
            // Let the item span every column of the staggered grid
            layoutParams2.setFullSpan(true);
        }
    }
}
