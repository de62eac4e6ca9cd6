/*
 * Click listener whose int mode picks which TaskItemCallbacks method a click calls. Modes 0 and 1
 * both call onUndo. Any other mode calls onRedo and logs an analytics event. A null listener makes
 * the callbacks do nothing.
 */
package com.ixvonix.lib;

import android.view.View;

public final class HalloweenClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskItemCallbacks listener;

    public HalloweenClickListener(TaskItemCallbacks taskItemCallbacks, int i) {
        this.mode = i;
        this.listener = taskItemCallbacks;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskItemCallbacks taskItemCallbacks = this.listener;
        // The mode is fixed at construction, so one instance always performs the same action.
        switch (this.mode) {
            case 0:
                if (taskItemCallbacks != null) {
                    taskItemCallbacks.onUndo();
                    return;
                }
                return;
            case 1:
                if (taskItemCallbacks != null) {
                    taskItemCallbacks.onUndo();
                    return;
                }
                return;
            default:
                if (taskItemCallbacks != null) {
                    taskItemCallbacks.onRedo();
                }
                // The event is logged even when no listener is attached, so the analytics count
                // clicks rather than handled redos.
                AnalyticsLogger.logEvent("HalloweenList_IAPButton_onClick");
                return;
        }
    }
}
