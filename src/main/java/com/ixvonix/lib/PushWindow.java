package com.ixvonix.lib;

/**
 * A group of users that a local push speaks to at its own time of day.
 */
public interface PushWindow {
    /** The name that the notification's intent carries to the splash screen. */
    String typeName();

    /** Whether a user whose last launch was at lastLaunchTimestamp belongs to this group now. */
    boolean matches(long lastLaunchTimestamp);
}
