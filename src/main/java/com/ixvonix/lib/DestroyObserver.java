/*
 * Lifecycle observer that, when its owner reaches ON_DESTROY, calls onTouchViews(false, null,
 * null) on the callbacks object it was given.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class DestroyObserver implements LifecycleObserver {
    public final TaskItemCallbacks owner;

    public DestroyObserver(TaskItemCallbacks handler) {
        this.owner = handler;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.owner.onTouchViews(false, null, null);
    }
}
