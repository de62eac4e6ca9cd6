package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A holiday promotion row of a task list; like the other non-task rows it opens no task when clicked.
 */
public final class HolidayViewHolder extends RecyclerView.ViewHolder {
    public HolidayViewHolder(View view) {
        super(view);
    }
}
