/*
 * Caches the first successful result of a wrapped Provider, so later get calls return it without
 * calling the delegate. of returns an existing ScopedProvider unchanged instead of wrapping it
 * again.
 */
package com.ixvonix.lib;

public final class ScopedProvider implements BaseTrackMarker {
    /**
     * Sentinel for "not yet computed"; because it is distinct from null, a null result is cached
     * like any other.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object value;

    public static BaseTrackMarker of(Provider provider2) {
        if ((Object) provider2 instanceof ScopedProvider) {
            return (BaseTrackMarker) (Object) provider2;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.provider = provider2;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object t;
        Object t2 = this.value;
        Object obj = UNINITIALIZED;
        // Double-checked locking: the delegate is asked once, then the result is cached.
        if (t2 == obj) {
            synchronized (this) {
                t = this.value;
                if (t == obj) {
                    t = this.provider.get();
                    Object t3 = this.value;
                    // If the delegate re-entered get on this thread and stored a different result
                    // first, this throws; a recursive result that is the same reference is
                    // accepted.
                    if (t3 != obj && t3 != t) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + t3 + " & " + t + ". This is likely due to a circular dependency.");
                    }
                    this.value = t;
                    this.provider = null;
                }
            }
            return t;
        }
        return t2;
    }
}
