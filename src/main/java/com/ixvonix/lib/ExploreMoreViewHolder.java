package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer row of a task list that leads to more pictures.
 */
public final class ExploreMoreViewHolder extends RecyclerView.ViewHolder {
    public ExploreMoreViewHolder(View view) {
        super(view);
    }
}
