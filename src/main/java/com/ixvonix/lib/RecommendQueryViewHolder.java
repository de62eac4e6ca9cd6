package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row of recommended queries (hot words) of the search page (a MultipleTextViewGroup as item
 * view).
 */
public final class RecommendQueryViewHolder extends RecyclerView.ViewHolder {
    public RecommendQueryViewHolder(View view) {
        super(view);
    }
}
