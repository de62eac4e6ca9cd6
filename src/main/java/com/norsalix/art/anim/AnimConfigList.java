/*
 * Describes an animation as a canvas width and height, a format version and a list of AnimConfig
 * layers. The public fields are filled by its LoganSquare mapper. equals, hashCode and toString
 * cover all four fields.
 */
package com.norsalix.art.anim;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.EmptyList;
import com.ixvonix.lib.HashHelper;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.StringHelpers;

import java.util.List;

@JsonObject
public final class AnimConfigList {
    /**
     * A 2048 by 2048 canvas at version 1 remains when the JSON omits those keys.
     */
    public int height = 2048;
    public List<AnimConfig> layers = EmptyList.INSTANCE;
    public int version = 1;
    public int width = 2048;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimConfigList)) {
            return false;
        }
        AnimConfigList animConfigList = (AnimConfigList) obj;
        // The three ints are compared before the list, so a mismatch in size or version returns
        // without walking the layers.
        if (this.version != animConfigList.version) {
            return false;
        }
        if (this.width != animConfigList.width) {
            return false;
        }
        if (this.height != animConfigList.height) {
            return false;
        }
        return Intrinsics.areEqual(this.layers, animConfigList.layers);
    }

    @Override
    public final int hashCode() {
        // Folds version, then width, then height, with a multiplier of 31, and adds the hash of
        // layers last. layers is dereferenced directly, so it must be non-null here.
        return this.layers.hashCode() + HashHelper.combine(this.height, HashHelper.combine(this.width, Integer.hashCode(this.version) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        int version = this.version;
        int width = this.width;
        int height = this.height;
        List layers = this.layers;
        // The result reads AnimConfigList(version=…, width=…, height=…, layers=…), which is the
        // same field order equals uses.
        StringBuilder sb = StringHelpers.twoIntsBuilder(version, width, "AnimConfigList(version=", ", width=", ", height=");
        sb.append(height);
        sb.append(", layers=");
        sb.append(layers);
        sb.append(")");
        return sb.toString();
    }
}
