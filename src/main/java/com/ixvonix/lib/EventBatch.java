/*
 * Holds a named batch of items with a key, plus one listener set shared across the process. Each
 * accessor first asks LoggingGuard whether this class or instance is disabled, and if so it
 * returns null. Any Throwable raised inside is passed to LoggingGuard.handleError and also yields
 * null. Callers must therefore handle null from every getter.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventBatch {
    /**
     * Iteration over this set works on a snapshot, so listeners can be added or removed while
     * another thread walks the set.
     */
    public static final CopyOnWriteArraySet LISTENERS = new CopyOnWriteArraySet<>();
    public final List items;
    public final String key;
    public final String name;

    public EventBatch(String str, List list, String str2) {
        this.name = str;
        this.key = str2;
        this.items = list;
    }

    public static final CopyOnWriteArraySet getListeners() {
        if (LoggingGuard.isDisabled(EventBatch.class)) {
            return null;
        }
        try {
            return LISTENERS;
        } catch (Throwable th) {
            LoggingGuard.handleError(EventBatch.class, th);
            return null;
        }
    }

    public final ArrayList getItems() {
        if (LoggingGuard.isDisabled(this)) {
            return null;
        }
        try {
            // Returns a fresh copy, so callers can change the result without touching the stored
            // list.
            return new ArrayList(this.items);
        } catch (Throwable th) {
            LoggingGuard.handleError(this, th);
            return null;
        }
    }

    public final String getName() {
        if (LoggingGuard.isDisabled(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            LoggingGuard.handleError(this, th);
            return null;
        }
    }
}
