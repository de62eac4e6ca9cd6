package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a task list that promotes another app (or a recommended picture elsewhere): its banner
 * picture and the button that opens the store page.
 */
public final class TransferViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final TaskItemCallbacks callbacks;
    public final AppCompatImageView imageView;
    public final View btnOpen;

    public TransferViewHolder(View view, Context context, TaskItemCallbacks callbacks) {
        super(view);
        this.context = context;
        this.callbacks = callbacks;
        this.imageView = view.findViewById(ViewIds2.iv_image);
        this.btnOpen = view.findViewById(ViewIds2.tv_open_gp);
    }
}
