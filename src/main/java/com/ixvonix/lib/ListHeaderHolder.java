package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the list header view (the title over the recommended pictures); it has no binding logic
 * of its own.
 */
public final class ListHeaderHolder extends RecyclerView.ViewHolder {
    public ListHeaderHolder(View view) {
        super(view);
    }
}
