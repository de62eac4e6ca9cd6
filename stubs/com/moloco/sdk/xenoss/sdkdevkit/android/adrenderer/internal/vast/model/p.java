// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: a VAST
// linear ad: f, its click-tracking urls; g, its video clicks (may be missing); c, its tracking
// events.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public class p {
    private final List clickTrackings;
    private final A videoClicks;
    private final List trackings;

    public p(List clickTrackings, A videoClicks, List trackings) {
        this.clickTrackings = clickTrackings;
        this.videoClicks = videoClicks;
        this.trackings = trackings;
    }

    public List f() {
        return clickTrackings;
    }

    public A g() {
        return videoClicks;
    }

    public List c() {
        return trackings;
    }
}
