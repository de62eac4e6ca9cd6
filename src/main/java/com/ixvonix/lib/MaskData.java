/*
 * Value holder for an input mask: a pattern string, a decoding list and an always-visible flag,
 * all in final fields. equals compares all three fields, and hashCode and toString are built from
 * the same three.
 */
package com.ixvonix.lib;

import java.util.List;

public final class MaskData {
    public final String pattern;
    public final List decoding;
    public final boolean alwaysVisible;

    public MaskData(String pattern, List decoding, boolean alwaysVisible) {
        // Both references are checked for null on entry; hashCode later calls pattern.hashCode()
        // directly.
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(decoding, "decoding");
        this.pattern = pattern;
        this.decoding = decoding;
        this.alwaysVisible = alwaysVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaskData)) {
            return false;
        }
        MaskData maskData = (MaskData) other;
        if (!Intrinsics.areEqual(this.pattern, maskData.pattern)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.decoding, maskData.decoding)) {
            return false;
        }
        boolean ownAlwaysVisible = this.alwaysVisible;
        boolean otherAlwaysVisible = maskData.alwaysVisible;
        return ownAlwaysVisible == otherAlwaysVisible;
    }

    @Override
    public int hashCode() {
        // The pattern's hash times 31 is folded with the decoding list by combineListHash, then 1
        // is added when alwaysVisible is true.
        return StringHelpers.combineListHash(this.pattern.hashCode() * 31, 31, this.decoding) + (this.alwaysVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MaskData(pattern=");
        builder.append(this.pattern);
        builder.append(", decoding=");
        builder.append(this.decoding);
        builder.append(", alwaysVisible=");
        // appendBoolean receives the flag and ')' to finish the text, for example
        // MaskData(pattern=..., decoding=[...], alwaysVisible=true).
        return StateUtil.appendBoolean(builder, this.alwaysVisible, ')');
    }
}
