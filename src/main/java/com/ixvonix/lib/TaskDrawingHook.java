package com.ixvonix.lib;

import android.view.View;

import java.lang.ref.WeakReference;

/** Lets a TaskDrawingFacility ask the view that shows it to draw again. */
public final class TaskDrawingHook {
    private final WeakReference<View> viewRef;

    public TaskDrawingHook(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** Redraws the view, from any thread. */
    public void onDrawingChanged() {
        View view = viewRef.get();
        if (view != null) {
            view.postInvalidate();
        }
    }
}
