/*
 * Holds the views of one work item row. The constructor looks up the image, title, duration and
 * loading views once, so binding code can use these fields without repeated lookups. Each lookup
 * is checked for null, and each cast fails if the layout has a different view type at that id.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

public final class WorkItemViewHolder extends RecyclerView.ViewHolder {
    public final FragmentActivity context;
    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public final AppCompatTextView duration;
    public final ItemLoadingView loadingView;

    public WorkItemViewHolder(View view, FragmentActivity fragmentActivity) {
        super(view);
        Checks.checkNotNullParameter(fragmentActivity, "context");
        this.context = fragmentActivity;
        // Each id must exist in the item layout; if one is missing, its not-null check fails and
        // the holder cannot be built.
        View findViewById = view.findViewById(ViewIds2.iv_image);
        Checks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.image = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(ViewIds2.tv_title);
        Checks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(ViewIds2.tv_duration);
        Checks.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.duration = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(ViewIds2.loading);
        Checks.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.loadingView = (ItemLoadingView) findViewById4;
    }
}
