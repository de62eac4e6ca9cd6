/*
 * Pairs a volatile ready flag with a dedicated monitor object that threads can share.
 */
package com.ixvonix.lib;

public final class SyncLock {
    public volatile boolean ready;
    public final Object lock;

    public SyncLock() {
        lock = new Object();
    }
}
