/*
 * Concurrent map that posts a delayed message on the main looper for each put of a non-null value
 * while the timeout is positive. The message carries weak references to the key, the value and the
 * owner. The handler refers back to the map only weakly, so pending messages keep neither the map
 * nor its owner reachable.
 */
package com.ixvonix.lib;

import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class ExpiringMap extends ConcurrentHashMap {
    public long timeoutMillis;
    public com.facebook.internal.I handler;
    public WeakReference ownerRef = null;

    /**
     * timeout is in milliseconds; zero or a negative value turns off all scheduling in put.
     */
    public ExpiringMap(AdCache2 owner, long timeout) {
        this.timeoutMillis = 0L;
        this.handler = null;
        this.ownerRef = new WeakReference(owner);
        this.timeoutMillis = timeout;
        if (this.handler == null) {
            com.facebook.internal.I mainHandler = new com.facebook.internal.I(Looper.getMainLooper());
            mainHandler.b = null;
            // The handler gets only a weak reference to this map, so a queued message does not
            // keep the map alive.
            mainHandler.b = new WeakReference(this);
            this.handler = mainHandler;
        }
    }

    @Override // java.util.concurrent.ConcurrentHashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        // A null value schedules nothing, and ConcurrentHashMap then rejects it with a
        // NullPointerException. Each put schedules its own message without cancelling earlier
        // ones: with timeout 30000, puts at 0 s and 10 s for the same key post messages due at 30
        // s and 40 s.
        if (obj2 != null && this.handler != null) {
            long timeout = this.timeoutMillis;
            if (timeout > 0) {
                ExpiringEntry entry = new ExpiringEntry();
                entry.valueRef = null;
                entry.keyRef = null;
                entry.ownerRef = null;
                entry.valueRef = new WeakReference(obj2);
                entry.keyRef = new WeakReference(obj);
                entry.ownerRef = this.ownerRef;
                Message message = this.handler.obtainMessage(1001, entry);
                this.handler.sendMessageDelayed(message, timeout);
            }
        }
        return super.put(obj, obj2);
    }
}
