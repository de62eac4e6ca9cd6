package com.norsalix.art.activity;

import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Watches the module event page's long-press preview (TaskItemListener2.showTaskDetail): when the
 * preview is destroyed the list takes touches again and the highlighted copy of the card is
 * hidden (the listener's touch block is turned off).
 */
public final class PreviewDestroyObserver implements LifecycleObserver {
    public final ModuleEventDetailActivity activity;
    public final TaskItemListener2 listener;

    public PreviewDestroyObserver(ModuleEventDetailActivity activity, TaskItemListener2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        ImageView highlight = activity.visibleBitmapView;
        if (highlight != null) {
            listener.onTaskViewTouchBlockChanged(highlight, false);
        }
    }
}
