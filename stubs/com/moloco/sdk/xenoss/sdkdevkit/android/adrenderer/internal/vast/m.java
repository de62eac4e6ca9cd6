// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: the
// VAST tracking of one ad: the impression urls, the tracking, and per ad the click urls and the
// companion trackings.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.A;

import java.util.List;

public class m {
    public final List a;
    public final A b;
    public final List c;
    public final List d;

    public m(List a, A b, List c, List d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
