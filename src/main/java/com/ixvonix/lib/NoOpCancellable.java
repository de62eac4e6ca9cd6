/*
 * Cancellable2 whose cancel does nothing when called.
 */
package com.ixvonix.lib;

public final class NoOpCancellable implements Cancellable2 {
    @Override
    public final void cancel() {
    }
}
