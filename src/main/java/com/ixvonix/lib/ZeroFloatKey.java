/*
 * Key without state: every instance equals every other and all share one hash code, so a hash set
 * keeps at most one.
 */
package com.ixvonix.lib;

public final class ZeroFloatKey {
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ZeroFloatKey.class != object.getClass()) {
            return false;
        }
        ZeroFloatKey what = (ZeroFloatKey) object;
        return Float.compare(0.0f, 0.0f) == 0;
    }
}
