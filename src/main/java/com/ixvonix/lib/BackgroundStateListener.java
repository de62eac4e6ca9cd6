/*
 * Passes app background and foreground changes from Play services' BackgroundDetector to every
 * listener in ActivityTracker.listeners.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.util.Clock;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference listenerRef = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean isBackground) {
        Clock clock = ActivityTracker.clock;
        // The loop holds the ActivityTracker class lock, so code that changes the map under the
        // same lock cannot do so mid-iteration.
        synchronized (ActivityTracker.class) {
            for (BackgroundListener listener : (Collection<BackgroundListener>) ActivityTracker.listeners.values()) {
                listener.onStateChanged(isBackground);
            }
        }
    }
}
