package com.ixvonix.lib;

/**
 * The in-app notification's session tracker (SessionTrackerHolder.tracker, made by
 * LazyValueInitializer kind 8): while a notification dialog is up it holds the lock, and the
 * dialog's dismissal releases it.
 */
public final class NotificationSessionTracker {
    /** Whether tracking has started in this process. */
    public static boolean started;
    /** Whether a notification dialog holds the lock. */
    public boolean locked;

    public static void init() {
        started = true;
    }

    public void releaseLock() {
        locked = false;
    }
}
