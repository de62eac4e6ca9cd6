package com.ixvonix.lib;

/** Told when the painting view's zoom or position changed (scale is the view's own scale). */
public interface TaskViewStateChangedListener {
    void onTaskViewStateChanged(float scale, float offsetX, float offsetY);
}
