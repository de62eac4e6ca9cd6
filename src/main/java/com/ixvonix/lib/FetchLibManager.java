/*
 * Keeps a process-wide registry of fetch-lib handles, guarded by one lock, plus a Handler on the
 * main looper. a() drops one reference from the "LibGlobalFetchLib" handle. When no reference
 * remains, it closes the counter, stops the monitor and empties the cache. It then closes the
 * connection, shuts down the executor, releases the notifier and unregisters the handle, all while
 * holding lock.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public abstract class FetchLibManager {
    /**
     * Handles keyed by name; a() reads and changes this map only while holding lock.
     */
    public static final LinkedHashMap entries;
    public static final Object lock;
    /**
     * Created when the class loads and bound to the main looper.
     */
    public static final Handler mainHandler;

    public static void a() {
        synchronized (lock) {
            LinkedHashMap map = entries;
            FetchLibHandle handle = (FetchLibHandle) map.get("LibGlobalFetchLib");
            // No handle is registered, so there is nothing to release.
            if (handle == null) {
                return;
            }
            // Release one reference unless the counter is already closed.
            RefCounter counter = handle.refCounter;
            synchronized (counter.lock) {
                if (!counter.closed) {
                    int count = counter.count;
                    // The count stops at zero, so extra calls cannot make it negative.
                    if (count != 0) {
                        count--;
                        counter.count = count;
                    }
                }
            }
            RefCounter counter2 = handle.refCounter;
            int remaining;
            synchronized (counter2.lock) {
                // A closed counter reads as zero. For example, a count of 1 drops to 0 and
                // triggers teardown, while a count of 3 drops to 2 and the handle stays.
                remaining = !counter2.closed ? counter2.count : 0;
            }
            // Tear everything down once no references remain.
            if (remaining == 0) {
                handle.refCounter.close();
                handle.monitor.stop();
                FragmentRef fragmentRef = handle.cache;
                synchronized (fragmentRef.lock) {
                    ((LinkedHashMap) fragmentRef.entries).clear();
                }
                handle.connection.close();
                handle.executor.shutdown();
                handle.notifier.release();
                // Once the handle is unregistered, the next a() returns early at the null check.
                map.remove("LibGlobalFetchLib");
            }
        }
    }

    static {
        Object obj = new Object();
        lock = obj;
        entries = new LinkedHashMap();
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
