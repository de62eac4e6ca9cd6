package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Today's picture at the top of the daily archive: its month and day, the preview and the
 * colouring progress.
 */
public final class TodayViewHolder extends PaintingTaskViewHolder {
    public final AppCompatTextView monthText;
    public final AppCompatTextView dayText;
    public final ImageView previewImage;

    public TodayViewHolder(View view, TaskItemCallbacks callbacks) {
        super(view, callbacks, 0);
        this.monthText = view.findViewById(ViewIds2.tv_month);
        this.dayText = view.findViewById(ViewIds2.tv_day);
        this.previewImage = view.findViewById(ViewIds2.iv_preview);
    }

    /** Progress in percent (0 hides the bar). */
    public void updateProgress(int progress) {
        setProgress(progress);
    }
}
