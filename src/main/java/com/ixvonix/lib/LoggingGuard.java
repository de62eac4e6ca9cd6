package com.ixvonix.lib;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shields the app from crashes in guarded code: a guarded block that throws marks its object (or
 * class) as crashing, and callers then skip that object's code. Until the guard is enabled
 * (MultiTypeDispatcher sets enabled once crash reports are handled) a throwable marks nothing and
 * is dropped. isDisabled and isBlocked are the same check as isObjectCrashing; record and
 * handleError the same handling as handleThrowable.
 */
public final class LoggingGuard {

    public static volatile boolean enabled;

    private static final Set<Object> crashingObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Object, Boolean>()));

    private LoggingGuard() {
    }

    public static boolean isObjectCrashing(Object o) {
        return crashingObjects.contains(o);
    }

    public static boolean isDisabled(Object o) {
        return isObjectCrashing(o);
    }

    public static boolean isBlocked(Object o) {
        return isObjectCrashing(o);
    }

    public static void handleThrowable(Object o, Throwable e) {
        if (!enabled) {
            return;
        }
        crashingObjects.add(o);
    }

    public static void record(Object o, Throwable e) {
        handleThrowable(o, e);
    }

    public static void handleError(Object o, Throwable e) {
        handleThrowable(o, e);
    }
}
