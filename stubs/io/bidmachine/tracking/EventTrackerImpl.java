// Stands in for BidMachine's io.bidmachine.tracking.EventTrackerImpl (the BidMachine SDK can't be
// had): a(...) makes the value that the tracker's lazy holder builds on first use, here an empty
// store of tracked events (nothing is ever sent).
package io.bidmachine.tracking;

import java.util.ArrayList;

public final class EventTrackerImpl {
    public static Object a(int capacity) {
        return new ArrayList<>(capacity);
    }
}
