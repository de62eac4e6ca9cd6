// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): the VAST ad events that carry nothing, one instance each (a through h).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class a extends c {
    public static final a a = new a("a");
    public static final a b = new a("b");
    public static final a c = new a("c");
    public static final a d = new a("d");
    public static final a e = new a("e");
    public static final a f = new a("f");
    public static final a g = new a("g");
    public static final a h = new a("h");

    private final String name;

    private a(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
