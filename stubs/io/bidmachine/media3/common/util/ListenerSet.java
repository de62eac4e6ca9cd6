// Stands in for the listener set of the media3 copy bundled in BidMachine (the SDK can't be had):
// only the event type sent to each listener.
package io.bidmachine.media3.common.util;

public final class ListenerSet {
    private ListenerSet() {
    }

    public interface Event<T> {
        void invoke(T listener);
    }
}
