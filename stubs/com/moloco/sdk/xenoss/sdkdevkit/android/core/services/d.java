// Stands in for an internal class of the Moloco SDK under its minified name (the SDK can't be
// had): where an ad view sits: the platform's insets (a), its position (b) and its size (c), all
// in dp; equal when all three are.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

import java.util.Objects;

public final class d {
    public final Object a;
    public final g b;
    public final h c;

    public d(Object insets, g position, h size) {
        this.a = insets;
        this.b = position;
        this.c = size;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d)) {
            return false;
        }
        d other = (d) o;
        return Objects.equals(a, other.a) && Objects.equals(b, other.b) && Objects.equals(c, other.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
