/*
 * Holds a finish count, a theme type string and a new-theme flag, filled from JSON by its
 * LoganSquare mapper and compared by value.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;

@JsonObject
public final class SkinThemeData {

    public int finishCount = 0;
    /**
     * This is the value that survives whenever the JSON has no skin_theme_type key.
     */
    public String skinThemeType = "Mystic Bloom";
    public boolean hasNewTheme = false;

    public SkinThemeData() {
        this(0);
    }

    // The argument is unused; all fields keep their declared defaults.
    public SkinThemeData(int ignored) {}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SkinThemeData)) {
            return false;
        }
        SkinThemeData that = (SkinThemeData) o;
        return finishCount == that.finishCount &&
                Intrinsics.areEqual(skinThemeType, that.skinThemeType) &&
                hasNewTheme == that.hasNewTheme;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, in the same order, so equal instances
        // hash alike.
        int result = Integer.hashCode(finishCount);
        result = 31 * result + skinThemeType.hashCode();
        result = 31 * result + Boolean.hashCode(hasNewTheme);
        return result;
    }

    @Override
    public String toString() {
        return "SkinThemeData(finishCount=" + finishCount +
                ", skinThemeType=" + skinThemeType +
                ", hasNewTheme=" + hasNewTheme + ")";
    }
}
