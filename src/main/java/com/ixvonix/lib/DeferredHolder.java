/*
 * Holds a value that may still be pending, which the shared uninitialized sentinel marks, and lets
 * callers observe it. observe either gives the completer the current value at once or links the
 * completer onto the observers chain while holding this object's lock.
 */
package com.ixvonix.lib;

public final class DeferredHolder implements ValueSupplier {
    public static final CreatorFunction creator;
    public static final UninitializedValue uninitialized;
    public Completer observers;
    public volatile ValueSupplier value;

    static {
        creator = new CreatorFunction(6);
        uninitialized = new UninitializedValue(6);
    }

    public DeferredHolder(final CreatorFunction observers, final ValueSupplier value) {
        this.observers = observers;
        this.value = value;
    }

    public final void observe(final Completer completer) {
        final ValueSupplier value = this.value;
        final UninitializedValue uninitialized = DeferredHolder.uninitialized;
        // The volatile read lets a ready value go out at once, without taking the lock.
        if (value != uninitialized) {
            completer.onResult(value);
            return;
        }
        ValueSupplier value2;
        ValueSupplier ready;
        // The value is read again under the lock because it may have been set since the first
        // read; the completer is then called after the lock is released.
        synchronized (this) {
            value2 = this.value;
            if (value2 != uninitialized) {
                ready = value2;
            }
            else {
                // still pending: chain the completer onto the waiting ones
                this.observers = new TaggedCallback(19, this.observers, completer);
                ready = null;
            }
        }
        if (ready != null) {
            completer.onResult(value2);
        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}
