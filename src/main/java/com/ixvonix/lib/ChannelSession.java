/*
 * Holds the state of one named session: a pending-task list, an atomic reference with a mark, a
 * wrapper around the given store, a logger, and two AdRotator instances that each get this
 * session, one built with false and one with true.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class ChannelSession {
    public final PendingTaskList pendingTasks;
    public String name;
    /**
     * Field initializers run before the constructor body, so this rotator is built before
     * secondaryChannel and before the other fields are assigned.
     */
    public final AdRotator primaryChannel = new AdRotator(this, false);
    public final AtomicMarkableReference pendingRef;
    public final AdRotator secondaryChannel;
    public final SessionStoreWrapper store;
    public final ItemViewHolder logger;

    public ChannelSession(String name, SessionStore store, ItemViewHolder logger) {
        AdRotator adRotator = new AdRotator(this, true);
        this.secondaryChannel = adRotator;
        this.pendingTasks = new PendingTaskList();
        // Starts as a null reference with mark false, and the pair is read and swapped atomically.
        this.pendingRef = new AtomicMarkableReference<>(null, false);
        this.name = name;
        this.store = new SessionStoreWrapper(store);
        this.logger = logger;
    }

}
