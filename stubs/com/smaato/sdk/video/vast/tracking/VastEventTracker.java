// Stands in for Smaato's SDK (the SDK can't be had): the VAST event tracker's test whether an event is still to be sent; it sends nothing, so every event with a url is.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.List;

public class VastEventTracker {
    /** Sends the events due for a player state; this tracker sends nothing. */
    public static void a(VastEventTracker tracker, PlayerState state, List events) {
    }

    public static boolean b(VastEventTracker tracker, Tracking tracking) {
        return tracking.url != null;
    }
}
