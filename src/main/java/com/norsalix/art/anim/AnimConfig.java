/*
 * Holds the settings of one entry in an animation's layers list as public fields, which its
 * LoganSquare mapper reads and writes directly. equals, hashCode and toString all work over the
 * same four fields.
 */
package com.norsalix.art.anim;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.EmptyList;
import com.ixvonix.lib.ExceptionUtils;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.StringHelpers;

import java.util.List;

@JsonObject
public final class AnimConfig {
    /**
     * -1 remains when the JSON has no i key, because the mapper assigns index only when that key
     * is present.
     */
    public int index = -1;
    /**
     * Starts non-null, so serialize still emits an s array for a config whose JSON lacked that
     * key.
     */
    public List<Integer> section = EmptyList.INSTANCE;
    public String pathInfo;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimConfig)) {
            return false;
        }
        AnimConfig animConfig = (AnimConfig) obj;
        // The int is compared first because it is the cheapest check. section and the two strings
        // are compared afterwards.
        if (this.index != animConfig.index) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, animConfig.section)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathInfo, animConfig.pathInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, animConfig.name);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order index, section, pathInfo, name, multiplying by 31 between
        // steps. A null pathInfo or name contributes 0, so a null string and an empty one can hash
        // the same.
        int hash = StringHelpers.combineListHash(Integer.hashCode(this.index) * 31, 31, this.section);
        String pathInfo = this.pathInfo;
        int hashCode = (hash + (pathInfo == null ? 0 : pathInfo.hashCode())) * 31;
        String name = this.name;
        return hashCode + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int index = this.index;
        List section = this.section;
        String pathInfo = this.pathInfo;
        String name = this.name;
        // The result reads AnimConfig(index=…, section=…, pathInfo=…, name=…), with the list shown
        // through its own toString.
        StringBuilder sb = new StringBuilder("AnimConfig(index=");
        sb.append(index);
        sb.append(", section=");
        sb.append(section);
        sb.append(", pathInfo=");
        return ExceptionUtils.appendAndFinish(sb, pathInfo, ", name=", name, ")");
    }
}
