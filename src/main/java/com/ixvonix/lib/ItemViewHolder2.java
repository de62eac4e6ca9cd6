package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A category row of the categories page: its picture (with a loading view until it is loaded),
 * its title, and the page's item click handler (activity and fragment) its click opens with.
 */
public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final FragmentActivity context;
    public final ItemClickHandler2 holder;
    public final TextView titleView;
    public final AppCompatImageView imageView;
    public final View loadingView;

    public ItemViewHolder2(FragmentActivity context, View view, ItemClickHandler2 holder) {
        super(view);
        this.context = context;
        this.holder = holder;
        this.titleView = view.findViewById(ViewIds2.tv_title);
        this.imageView = view.findViewById(ViewIds2.iv_image);
        this.loadingView = view.findViewById(ViewIds2.loading_view);
    }
}
