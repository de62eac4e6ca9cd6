/*
 * Holds the image, title, duration and loading views of one list item, found once when the holder
 * is built so binding code can reuse them without further lookups.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

public final class ItemViewHolder4 extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView durationView;
    public final ItemLoadingView loadingView;

    public ItemViewHolder4(View view, FragmentActivity fragmentActivity) {
        super(view);
        // The activity is only checked, never stored or used otherwise.
        Checks.checkParameter(fragmentActivity, "context");
        View findViewById = view.findViewById(ViewIds2.iv_image);
        // Each found view goes through Checks.checkValue before its cast; a view of a different
        // class than expected throws ClassCastException here at construction.
        Checks.checkValue(findViewById, "findViewById(...)");
        this.imageView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(ViewIds2.tv_title);
        Checks.checkValue(findViewById2, "findViewById(...)");
        this.titleView = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(ViewIds2.tv_duration);
        Checks.checkValue(findViewById3, "findViewById(...)");
        this.durationView = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(ViewIds2.loading);
        Checks.checkValue(findViewById4, "findViewById(...)");
        this.loadingView = (ItemLoadingView) findViewById4;
    }
}
