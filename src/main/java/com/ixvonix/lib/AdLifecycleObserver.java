package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the lifecycle that an ad flow runs in (kind 0: an AdFlowManager): when it is destroyed,
 * the flow's timeout job is cancelled and the observer removed.
 */
public final class AdLifecycleObserver implements LifecycleEventObserver {
    public final Object owner;
    public final int kind;

    public AdLifecycleObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            ((AdFlowManager) owner).release();
        }
    }
}
