/*
 * Implements Cancellable with a cancel() that does nothing and keeps no state.
 */
package com.ixvonix.lib;

public final class NoopCancellable implements Cancellable {
    @Override
    public final void cancel() {
    }
}
