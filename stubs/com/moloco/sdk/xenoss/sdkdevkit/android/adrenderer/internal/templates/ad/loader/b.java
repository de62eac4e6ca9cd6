// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: an ad
// template's loader for one ad markup.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

public class b {
    public final String markup;
    public final Object first;
    public final Object second;

    public b(String markup, Object first, Object second) {
        this.markup = markup;
        this.first = first;
        this.second = second;
    }
}
