/*
 * Keeps at most one LoopHandle per thread in a static ThreadLocal; current builds a
 * ThreadLoopHandle for the calling thread the first time it is asked.
 */
package com.ixvonix.lib;

public abstract class ThreadLocalHolder
{
    public static final ThreadLocal perThread = new ThreadLocal<>();
    
    // Returns this thread's handle, creating it on first use.
    public static LoopHandle current() {
        final ThreadLocal perThread = ThreadLocalHolder.perThread;
        LoopHandle instance;
        // No lock is needed, because a ThreadLocal's value is visible only to its own thread, so
        // this check and set cannot race.
        if ((instance = (LoopHandle) perThread.get()) == null) {
            instance = new ThreadLoopHandle(Thread.currentThread());
            perThread.set(instance);
        }
        return instance;
    }
}
