package com.ixvonix.lib;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norsalix.art.view.PaintingTaskView;

/**
 * Follows PaintingTaskView's image and zoom: keeps the view's offset (where task pixel 0,0 lies in
 * the view) up to date, and passes loading, moves and zoom changes on to the view's listeners.
 */
public final class TaskViewEventListener implements SubsamplingScaleImageView.OnStateChangedListener,
        SubsamplingScaleImageView.OnImageEventListener {
    private final PaintingTaskView view;

    public TaskViewEventListener(PaintingTaskView view) {
        this.view = view;
    }

    /** Moves the view's offset to the image's current origin. */
    public void updateOffset() {
        PointF origin = view.sourceToViewCoord(0f, 0f);
        if (origin == null) {
            return;
        }
        view.getOffset().set(origin.x, origin.y);
        view.invalidate();
    }

    /** A zoom: the offset follows and the view's zoom callback is told the new scale. */
    @Override
    public void onScaleChanged(float newScale, int origin) {
        updateOffset();
        ZoomTouchCallback listener = view.getStateChangedListener();
        if (listener != null) {
            listener.onZoomChanged(newScale, origin);
        }
    }

    /** A move: the offset follows and the view's zoom callback is told. */
    @Override
    public void onCenterChanged(PointF newCenter, int origin) {
        updateOffset();
        ZoomTouchCallback listener = view.getStateChangedListener();
        if (listener != null) {
            listener.onTouchDown(origin, newCenter);
        }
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
