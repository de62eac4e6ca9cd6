package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Halloween purchase row of a task list, with the text the list gives it.
 */
public final class HalloweenViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final TaskItemCallbacks callbacks;
    public final AppCompatTextView textView;

    public HalloweenViewHolder(View view, Context context, TaskItemCallbacks callbacks) {
        super(view);
        this.context = context;
        this.callbacks = callbacks;
        this.textView = view.findViewById(ViewIds2.tv_text);
    }
}
