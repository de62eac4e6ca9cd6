package com.ixvonix.lib;

import android.util.TypedValue;
import android.widget.TextView;

import com.norsalix.art.activity.TaskFinishedActivity;

/**
 * Posted to the festival banner's title once it is laid out: a title that does not fit on one
 * line is shrunk, one pixel at a time, until it does (or reaches half its size).
 */
public final class FestivalTitleRunnable implements Runnable {
    public final TaskFinishedActivity activity;

    public FestivalTitleRunnable(TaskFinishedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TextView title = activity.getFestivalTitleText();
        int width = title.getWidth() - title.getPaddingLeft() - title.getPaddingRight();
        if (width <= 0 || title.getText() == null) {
            return;
        }
        float size = title.getTextSize();
        float smallest = size / 2f;
        String text = title.getText().toString();
        while (size > smallest && title.getPaint().measureText(text) > width) {
            size -= 1f;
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
