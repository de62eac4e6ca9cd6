package com.ixvonix.lib;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norsalix.art.view.PaintingTaskView;

/**
 * Follows PaintingTaskView's image and zoom: keeps the view's offset (where task pixel 0,0 lies in
 * the view) up to date, and passes loading and zoom changes on to the view's listeners.
 */
public final class TaskViewEventListener implements SubsamplingScaleImageView.OnStateChangedListener,
        SubsamplingScaleImageView.OnImageEventListener {
    private final PaintingTaskView view;

    public TaskViewEventListener(PaintingTaskView view) {
        this.view = view;
    }

    /** Moves the view's offset to the image's current origin and tells the state listener. */
    public void updateOffset() {
        PointF origin = view.sourceToViewCoord(0f, 0f);
        if (origin == null) {
            return;
        }
        view.getOffset().set(origin.x, origin.y);
        TaskViewStateChangedListener listener = view.getStateChangedListener();
        if (listener != null) {
            listener.onTaskViewStateChanged(view.getScale(), origin.x, origin.y);
        }
        view.invalidate();
    }

    @Override
    public void onScaleChanged(float newScale, int origin) {
        updateOffset();
    }

    @Override
    public void onCenterChanged(PointF newCenter, int origin) {
        updateOffset();
    }

    @Override
    public void onReady() {
        updateOffset();
    }

    @Override
    public void onImageLoaded() {
        updateOffset();
        TaskLoadingStateListener listener = view.getOnTaskLoadingStateListener();
        if (listener != null) {
            listener.onTaskLoaded();
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onImageLoadError(Exception e) {
        TaskLoadingStateListener listener = view.getOnTaskLoadingStateListener();
        if (listener != null) {
            listener.onTaskLoadFailed(e);
        }
    }

    @Override
    public void onTileLoadError(Exception e) {
        LogUtils.error("PaintingTaskView", "tile load failed: " + e.getMessage());
    }

    @Override
    public void onPreviewReleased() {
    }
}
