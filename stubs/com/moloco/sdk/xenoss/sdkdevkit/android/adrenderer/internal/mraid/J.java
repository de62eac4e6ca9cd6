// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be had):
// the MRAID web view's placement state, made with the converter of its rects (pixels to dp). No
// Moloco ad is rendered here, so it only holds the converter.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class J {
    public final Object converter;

    public J(Object converter) {
        this.converter = converter;
    }
}
