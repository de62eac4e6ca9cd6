package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of recent queries of the search page (a MultipleTextViewGroup as item view).
 */
public final class RecentQueryViewHolder extends RecyclerView.ViewHolder {
    public final SearchTaskClickListener listener;

    public RecentQueryViewHolder(View view, SearchTaskClickListener listener) {
        super(view);
        this.listener = listener;
    }
}
