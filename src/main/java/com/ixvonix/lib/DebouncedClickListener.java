package com.ixvonix.lib;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to the listener only when at least intervalMs have gone by since the last
 * click it passed on, so quick repeated taps act once (AppUtils.setDebouncedClickListener).
 */
public final class DebouncedClickListener implements View.OnClickListener {

    private final View view;
    private final OnItemSelectedListener listener;
    private final long intervalMs;
    private long lastClickAt;
    private boolean clicked;

    public DebouncedClickListener(View view, OnItemSelectedListener listener, long intervalMs) {
        this.view = view;
        this.listener = listener;
        this.intervalMs = intervalMs;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickAt < intervalMs) {
            return;
        }
        clicked = true;
        lastClickAt = now;
        listener.invoke(view);
    }
}
