/*
 * Immutable key that combines a SizeProvider with a width and a height, so equal triples compare
 * and hash alike and find the same map entry.
 */
package com.ixvonix.lib;

public final class CompositeKey {

    public final SizeProvider template;
    public final int width;
    public final int height;

    public CompositeKey(SizeProvider s, int width, int height) {
        this.template = s;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity comes first; after that, equality needs a CompositeKey with an equal template
        // (compared null-safely through Intrinsics.areEqual) and the same width and height.
        if (this == other) return true;
        if (!(other instanceof CompositeKey)) return false;

        CompositeKey key = (CompositeKey) other;

        if (!Intrinsics.areEqual(null, null)) return false;
        if (!Intrinsics.areEqual(template, key.template)) return false;
        if (width != key.width) return false;
        if (!Intrinsics.areEqual(null, null)) return false;
        if (!Intrinsics.areEqual(null, null)) return false;
        if (!Intrinsics.areEqual(null, null)) return false;
        if (!Intrinsics.areEqual(null, null)) return false;
        if (!Intrinsics.areEqual(null, null)) return false;
        if (height != key.height) return false;
        if (!Intrinsics.areEqual(null, null)) return false;
        if (!Intrinsics.areEqual(null, null)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The template hash is multiplied by 31, then each dimension's hash is added and the sum
        // multiplied by 887503681; a zero dimension adds 0. Example: a null template with width 0
        // and height 0 hashes to 0.
        int result = (template != null ? template.hashCode() : 0) * 31;
        result = (result + (width != 0 ? StateUtil.unboxedHash(width) : 0)) * 887503681;
        result = (result + (height != 0 ? StateUtil.unboxedHash(height) : 0)) * 887503681;

        return result;
    }
}
