// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): the VAST ad event that carries an error message (a).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class b extends c {
    public final String a;

    public b(String message) {
        this.a = message;
    }
}
