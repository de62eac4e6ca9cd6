// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: a VAST
// ad's video clicks: the click-through, b, the click trackings, and c, the custom clicks.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import java.util.List;

public class A {
    private final Object clickThrough;
    private final List clickTrackings;
    private final List customClicks;

    public A(Object clickThrough, List clickTrackings, List customClicks) {
        this.clickThrough = clickThrough;
        this.clickTrackings = clickTrackings;
        this.customClicks = customClicks;
    }

    public List b() {
        return clickTrackings;
    }

    public List c() {
        return customClicks;
    }
}
