package com.ixvonix.lib;

/** Told of a tap on the painting, in task pixels. */
public interface TaskViewTouchListener {
    void onTaskViewTouched(int x, int y);
}
