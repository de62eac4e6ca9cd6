/*
 * Creates threads from the platform default factory, wrapping each task in RunnableDecorator and
 * naming the thread prefix plus the next counter value. The AtomicLong is passed in, so factories
 * sharing one counter never reuse a number: prefix w- with the counter at 0 gives w-0, then w-1.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicLong counter;

    public NamedThreadFactory(String prefix, AtomicLong counter) {
        this.prefix = prefix;
        this.counter = counter;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = Executors.defaultThreadFactory().newThread(new RunnableDecorator(runnable));
        newThread.setName(this.prefix + this.counter.getAndIncrement());
        return newThread;
    }
}
