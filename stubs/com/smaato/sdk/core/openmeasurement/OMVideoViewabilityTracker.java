// Stands in for Smaato's SDK (the SDK can't be had), under the minified member name the app's
// consumers call: b reports a video's loaded properties to the measurement session. No ad is
// measured here, so there is nothing to report.
package com.smaato.sdk.core.openmeasurement;

import com.iab.omid.library.smaato.adsession.media.MediaEvents;

public class OMVideoViewabilityTracker {
    public static void b(OMVideoViewabilityTracker tracker, VideoProps props, MediaEvents events) {
    }
}
