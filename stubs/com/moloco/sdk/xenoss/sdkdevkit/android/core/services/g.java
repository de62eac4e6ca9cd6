// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): a position on screen in dp.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public final class g {
    public final float a;
    public final float b;

    public g(float x, float y) {
        this.a = x;
        this.b = y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g && ((g) o).a == a && ((g) o).b == b;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a) * 31 + Float.hashCode(b);
    }
}
