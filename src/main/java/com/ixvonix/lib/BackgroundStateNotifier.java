/*
 * Fans a background or foreground change out to every registered app instance. It holds
 * AppInstance.LOCK, walks a copy of the instance map's values, skips apps whose listenersEnabled
 * flag is false, and visits each background-state listener of the rest. Only a move to the
 * foreground has an effect: the listener's app flushes its pending sessions.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference instanceRef = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        synchronized (AppInstance.LOCK) {
            // Copying the values lets the map change during the loop without a
            // ConcurrentModificationException.
            Iterator it = new ArrayList(AppInstance.INSTANCES.values()).iterator();
            while (it.hasNext()) {
                AppInstance app = (AppInstance) it.next();
                if (app.listenersEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    Iterator it2 = ((CopyOnWriteArrayList) app.backgroundStateListeners).iterator();
                    while (it2.hasNext()) {
                        AppInstance listenerApp = ((BackgroundStateListener) it2.next()).app;
                        if (inBackground) {
                            // Going to the background does nothing beyond the implicit null check
                            // on the listener's app.
                            listenerApp.getClass();
                        } else {
                            ((SessionTracker) listenerApp.sessionTrackerProvider.get()).flushPending();
                        }
                    }
                }
            }
        }
    }
}
