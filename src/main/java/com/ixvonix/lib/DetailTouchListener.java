package com.ixvonix.lib;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the background of a task's detail dialog: taken by the dialog, so they reach nothing
 * under it (the dialog closes only from its own buttons).
 */
public final class DetailTouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final PaintingTaskDetailFragment fragment;

    public DetailTouchListener(Activity activity, PaintingTaskDetailFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
