/*
 * Lifecycle owner that returns the single shared SharedLifecycle.INSTANCE on every call rather
 * than a lifecycle of its own.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleOwner implements LifecycleOwner {
    @Override
    public final Lifecycle getLifecycle() {
        return SharedLifecycle.INSTANCE;
    }
}
