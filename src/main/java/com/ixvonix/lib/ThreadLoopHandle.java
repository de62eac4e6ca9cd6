package com.ixvonix.lib;

/** The event loop of one thread. */
public final class ThreadLoopHandle extends LoopHandle {
    public final Thread thread;

    public ThreadLoopHandle(Thread thread) {
        this.thread = thread;
    }
}
