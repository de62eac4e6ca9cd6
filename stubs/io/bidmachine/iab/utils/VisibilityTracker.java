// Stands in for BidMachine's view visibility tracker (the BidMachine SDK can't be had): only the
// callback told when the tracked view's visibility changes.
package io.bidmachine.iab.utils;

public final class VisibilityTracker {
    private VisibilityTracker() {
    }

    public interface Callback {
        void onVisibilityChanged(boolean visible);
    }
}
