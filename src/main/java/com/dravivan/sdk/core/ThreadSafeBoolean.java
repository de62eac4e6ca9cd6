/*
 * Holds two independent flags, load-finished and on-load, each read under a shared read lock and
 * written under an exclusive write lock.
 */
package com.dravivan.sdk.core;

import java.util.concurrent.locks.ReentrantReadWriteLock;

class ThreadSafeBoolean {
    private boolean isLoadFinish = false;
    private boolean isOnLoad = false;
    /**
     * One lock guards both fields, so writing either flag briefly blocks readers of the other.
     */
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public ThreadSafeBoolean() {}

    public boolean isLoadFinish() {
        lock.readLock().lock();
        try {
            return isLoadFinish;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Calling this getter and isLoadFinish one after the other is not atomic, so another thread
     * may change a flag between the two reads.
     */
    public boolean isOnLoad() {
        lock.readLock().lock();
        try {
            return isOnLoad;
        } finally {
            lock.readLock().unlock();
        }
    }
    public void setLoadFinish(boolean loadFinish) {

        lock.writeLock().lock();
        try {
            isLoadFinish = loadFinish;
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void setOnLoad(boolean onLoad) {
        lock.writeLock().lock();
        try {
            isOnLoad = onLoad;
        } finally {
            lock.writeLock().unlock();
        }
    }
}
