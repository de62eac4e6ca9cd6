package com.ixvonix.lib;

/**
 * The one registry of the process, made on first request (EventTracker.getSharedRegistry) and
 * kept here.
 */
public final class SharedRegistry {
    public static volatile SharedRegistry instance;
}
