package com.ixvonix.lib;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Passes a click on to listener (called with the view) unless the view was clicked less than intervalMillis before, so a
 * double tap opens a task once.
 */
public final class DebounceClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 listener;
    public final long intervalMillis;
    private long lastClickMillis = -1L;

    public DebounceClickListener(View view, Function1 listener, long intervalMillis) {
        this.view = view;
        this.listener = listener;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickMillis >= 0 && now - lastClickMillis < intervalMillis) {
            return;
        }
        lastClickMillis = now;
        listener.invoke(v);
    }
}
