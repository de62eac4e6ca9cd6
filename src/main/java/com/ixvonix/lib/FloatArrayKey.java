/*
 * A map key pairing a scale with a float array, compared by the array's contents rather than its
 * identity.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class FloatArrayKey {
    public final float[] values;
    public final float scale;

    public FloatArrayKey(float f, float[] fArr) {
        this.values = fArr;
        this.scale = f;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FloatArrayKey)) {
            return false;
        }
        FloatArrayKey floatArrayKey = (FloatArrayKey) obj;
        // The scale is compared with !=, so a NaN scale never equals anything. Arrays are compared
        // element by element.
        if (this.scale != floatArrayKey.scale || !Arrays.equals(this.values, floatArrayKey.values)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The array hash is multiplied by 31 and the scale hash is added, consistent with equals
        // for matching contents.
        return Float.hashCode(this.scale) + (Arrays.hashCode(this.values) * 31);
    }
}
