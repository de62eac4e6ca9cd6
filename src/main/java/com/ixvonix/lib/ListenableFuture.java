/*
 * A Future that also takes a listener Runnable together with the Executor to run it on.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
    void addListener(Runnable runnable, Executor executor);
}
