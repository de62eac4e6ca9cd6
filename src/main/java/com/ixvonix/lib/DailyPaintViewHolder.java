package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Picture row of the daily badge list: the task card with its date, a lock icon until the task is
 * unlocked, and an overlay with the date it opens on while that date is still to come.
 */
public final class DailyPaintViewHolder extends PaintingTaskViewHolder {
    public final View rootView;
    public final View unlockOverlay;
    public final AppCompatTextView updateText;
    public final AppCompatTextView dateText;
    public final AppCompatImageView lockIcon;
    /** The picture's day, e.g. "Oct 31". */
    public final Lazy<SimpleDateFormat> dateFormat =
            LazyKt.lazy(() -> new SimpleDateFormat("MMM d", Locale.getDefault()));
    /** When the picture opens, e.g. "Oct 31 00:00". */
    public final Lazy<SimpleDateFormat> updateDateFormat =
            LazyKt.lazy(() -> new SimpleDateFormat("MMM d HH:mm", Locale.getDefault()));

    public DailyPaintViewHolder(View view, TaskItemCallbacks callbacks) {
        super(view, callbacks, 0);
        this.rootView = view;
        this.unlockOverlay = view.findViewById(ViewIds2.cl_unlock_container);
        this.updateText = view.findViewById(ViewIds2.tv_unlock_desc);
        this.dateText = view.findViewById(ViewIds2.tv_date);
        this.lockIcon = view.findViewById(ViewIds2.iv_lock);
    }
}
