/*
 * Records why a channel closed, and offers a shared instance for closing without a cause.
 */
package com.ixvonix.lib;

public final class ClosedSignal {
    public final Throwable closeCause;

    public static final ClosedSignal CLOSED_NO_CAUSE = new ClosedSignal(null);

    public ClosedSignal(Throwable th) {
        this.closeCause = th;
    }

    /**
     * When no cause is stored, a new ChannelClosedException is built on every call, so toString on
     * CLOSED_NO_CAUSE shows that default exception.
     */
    public final Throwable getCloseCause() {
        Throwable th = this.closeCause;
        return th == null ? new ChannelClosedException("The channel was closed") : th;
    }

    public final String toString() {
        return "Closed[" + getCloseCause() + "]";
    }
}
