package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norsalix.art.view.NoDataView;

/**
 * A My Works list's empty row (layout_local_empty): the NoDataView that shows the page's empty
 * title and subtitle, and the page's listener for it; its "Start now" button starts a new task as
 * the page's own empty view does (ClickDispatcher2 kind 3 on the page the listener holds).
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public final NoDataView emptyView;
    public final ItemClickListener listener;

    public EmptyViewHolder(View itemView, ItemClickListener listener) {
        super(itemView);
        // Like the list's other rows that are no card, it fills the staggered grid's whole row.
        if (itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) itemView.getLayoutParams()).setFullSpan(true);
        }
        this.emptyView = itemView.findViewById(ViewIds2.empty);
        this.listener = listener;
        if (listener != null) {
            emptyView.setButtonOnClickListener(new ClickDispatcher2(listener.getTarget(), 3));
        }
    }
}
