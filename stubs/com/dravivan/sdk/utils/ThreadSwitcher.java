// Stands in for the thread helper of the "dravivan" ad SDK (the SDK can't be had): only the
// supplier type of the work it moves between threads.
package com.dravivan.sdk.utils;

public final class ThreadSwitcher {
    private ThreadSwitcher() {
    }

    public interface Supplier<T> {
        T get();
    }
}
