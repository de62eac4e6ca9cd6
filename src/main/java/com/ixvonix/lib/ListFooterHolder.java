/*
 * Plain view holder for a footer row; it adds no fields or binding.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListFooterHolder extends RecyclerView.ViewHolder {
    public ListFooterHolder(View view) {
        super(view);
    }
}
