/*
 * Observes an activity's lifecycle and acts according to the kind fixed at construction. Kind 0
 * reacts only to ON_STOP, by cancelling pending input events on the window's decor view. Any other
 * kind forwards the owner and the event to a static method on ComponentActivity.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStopObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    public LifecycleStopObserver(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    // Kind 0 cancels pending input events when the activity stops; other kinds delegate to the activity.
    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ComponentActivity componentActivity = this.activity;
        switch (this.kind) {
            case 0:
                View peekDecorView;
                int ignored = ComponentActivity.b_3;
                // For kind 0, every event other than ON_STOP is ignored.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = componentActivity.getWindow();
                    // peekDecorView returns null when no decor view exists yet and, unlike
                    // getDecorView, never creates one; a stop before the window has a decor view
                    // therefore does nothing.
                    if (!(window == null || (peekDecorView = window.peekDecorView()) == null)) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                ComponentActivity.b(componentActivity, owner, event);
                return;
        }
    }
}
