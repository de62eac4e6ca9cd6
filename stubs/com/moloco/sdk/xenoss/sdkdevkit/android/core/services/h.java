// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): a size on screen in dp.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class h {
    public final float a;
    public final float b;

    public h(float width, float height) {
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h && ((h) o).a == a && ((h) o).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }
}
