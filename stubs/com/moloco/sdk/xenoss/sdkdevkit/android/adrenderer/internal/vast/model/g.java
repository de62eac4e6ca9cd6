// Stands in for a class of the Moloco SDK (the SDK can't be had), under its shipped name: a VAST
// creative: g, its id (may be missing), and h, its linear or companion content.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public class g {
    private final String id;
    private final h content;

    public g(String id, h content) {
        this.id = id;
        this.content = content;
    }

    public String g() {
        return id;
    }

    public h h() {
        return content;
    }
}
