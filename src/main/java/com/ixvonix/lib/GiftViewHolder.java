package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gift row at the top of a task list (its title row); a click opens the gift.
 */
public final class GiftViewHolder extends RecyclerView.ViewHolder {
    public GiftViewHolder(View view) {
        super(view);
    }
}
