package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header over the recommended pictures of the user's works, with its banner ad slot.
 */
public final class RecommendHeaderViewHolder extends RecyclerView.ViewHolder {
    public RecommendHeaderViewHolder(View view) {
        super(view);
    }
}
