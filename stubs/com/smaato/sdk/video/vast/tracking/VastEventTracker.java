// Stands in for Smaato's SDK (the SDK can't be had): the VAST event tracker's test whether an event is still to be sent; it sends nothing, so every event with a url is.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

public class VastEventTracker {
    public static boolean b(VastEventTracker tracker, Tracking tracking) {
        return tracking.url != null;
    }
}
