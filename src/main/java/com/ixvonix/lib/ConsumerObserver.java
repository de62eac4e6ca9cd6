package com.ixvonix.lib;

/**
 * One function object whose meaning is picked by kind. Kind 18 is the completer that a
 * DelayedResolvableFuture hands to its scheduler (Scheduler3): future is that future, which the
 * scheduled work completes with its result or failure (TaskDispatcher2 kind 23).
 */
public final class ConsumerObserver {
    public final Object future;
    public final int kind;

    public ConsumerObserver(Object future, int kind) {
        this.future = future;
        this.kind = kind;
    }
}
