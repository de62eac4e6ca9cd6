/*
 * A value key made of a string and two flags, compared by content; TextUtils.equals counts two
 * null strings as equal.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

public final class StyleKey {
    public final boolean enabled;
    public final boolean label;
    public final String selected;

    public StyleKey(String selected, boolean label, boolean enabled) {
        this.selected = selected;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != StyleKey.class) {
            return false;
        }
        StyleKey styleKey = (StyleKey) obj;
        return TextUtils.equals(this.selected, styleKey.selected) && this.label == styleKey.label && this.enabled == styleKey.enabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // with both flags true the result is base*31 + 1231*31 + 1231.
        int base = GeneratedCodeHelpers.hashString(31, 31, this.selected);
        int enabledHash = 1231;
        int labelHash = this.label ? 1231 : 1237;
        if (!this.enabled) {
            enabledHash = 1237;
        }
        return (labelHash * 31) + enabledHash + (base * 31);
    }
}
