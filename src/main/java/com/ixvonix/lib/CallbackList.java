package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks (Function0) registered for one expression; adding or removing while they are
 * being called does not disturb the call in progress (CallbackIterator walks a copy).
 */
public final class CallbackList {
    final List callbacks = new ArrayList();

    public synchronized void add(Object callback) {
        callbacks.add(callback);
    }

    public synchronized void remove(Object callback) {
        callbacks.remove(callback);
    }

    synchronized List snapshot() {
        return new ArrayList(callbacks);
    }
}
