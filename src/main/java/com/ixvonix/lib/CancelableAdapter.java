/*
 * Lets a Cancellable2 act as a Cancellable by forwarding cancel() unchanged to it.
 */
package com.ixvonix.lib;

public final class CancelableAdapter implements Cancellable {
    public final Cancellable2 delegate;

    public CancelableAdapter(Cancellable2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void cancel() {
        delegate.cancel();
    }

}
