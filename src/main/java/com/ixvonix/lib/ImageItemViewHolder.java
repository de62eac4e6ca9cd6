/*
 * Caches the five child views of a list row (image, time, title, description and a loading
 * indicator) by looking each up once at construction, so binding code does not search the tree
 * again. Each lookup is checked for null, so a layout missing any of these ids fails when the
 * holder is created rather than later.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final ItemLoadingView loadingView;

    public ImageItemViewHolder(View view, FragmentActivity context) {
        super(view);
        // The context must be non-null, but it is not stored.
        Intrinsics.checkNotNullParameter(context, "context");
        View findViewById = view.findViewById(ViewIds2.iv_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // Each cast throws ClassCastException if the layout's view at that id is of another type.
        this.imageView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(ViewIds2.tv_time);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.timeView = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(ViewIds2.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.titleView = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(ViewIds2.tv_description);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.descriptionView = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(ViewIds2.loading);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.loadingView = (ItemLoadingView) findViewById5;
    }
}
