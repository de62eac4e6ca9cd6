package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

/**
 * The download modules already built, by namespace (namespace -> InstanceHolder), so that clients
 * of one namespace share a worker and a database; the lock guards the map.
 */
public final class FetchModulesPool {
    public static final Object lock = new Object();
    public static final LinkedHashMap<String, InstanceHolder> holders = new LinkedHashMap<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FetchModulesPool() {
    }
}
