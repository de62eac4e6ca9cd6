package com.ixvonix.lib;

/** The app's notification session tracker, made on first use (LazyValueInitializer kind 8). */
public final class SessionTrackerHolder {
    public static final NotificationSessionTracker tracker = (NotificationSessionTracker) new LazyValueInitializer(8).invoke();
}
