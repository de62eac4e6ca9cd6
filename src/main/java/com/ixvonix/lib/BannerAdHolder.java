package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds a banner ad's row in the recommend list; it has no binding logic of its own. */
public final class BannerAdHolder extends RecyclerView.ViewHolder {
    public BannerAdHolder(View view) {
        super(view);
    }
}
