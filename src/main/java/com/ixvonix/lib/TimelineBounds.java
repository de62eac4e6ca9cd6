/*
 * Immutable value of three long positions plus scale and alpha floats, compared field by field.
 * UNSET holds -9223372036854775807 in each long and -Float.MAX_VALUE in each float. toBuilder
 * copies the five fields into a new RA0, and equals and hashCode agree on the same five fields.
 */
package com.ixvonix.lib;

public final class TimelineBounds implements Qh {
    /**
     * Equality is by field, so any instance built with these same five values equals UNSET.
     */
    public static final TimelineBounds UNSET = new TimelineBounds(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
    public final float alpha;
    public final long endPositionUs;
    public final long offsetUs;
    public final float scale;
    public final long startPositionUs;

    public TimelineBounds(long startPositionUs, long endPositionUs, long offsetUs, float scale, float alpha) {
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        this.offsetUs = offsetUs;
        this.scale = scale;
        this.alpha = alpha;
    }

    /**
     * RA0 fields a to e receive start, end, offset, scale and alpha, in that order.
     */
    public final RA0 toBuilder() {
        RA0 ra0 = new RA0();
        ra0.a = this.startPositionUs;
        ra0.b = this.endPositionUs;
        ra0.c = this.offsetUs;
        ra0.d = this.scale;
        ra0.e = this.alpha;
        return ra0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineBounds)) {
            return false;
        }
        TimelineBounds timelineBounds = (TimelineBounds) obj;
        // Floats are compared with ==, so NaN never equals itself and 0.0f equals -0.0f.
        return this.startPositionUs == timelineBounds.startPositionUs && this.endPositionUs == timelineBounds.endPositionUs && this.offsetUs == timelineBounds.offsetUs && this.scale == timelineBounds.scale && this.alpha == timelineBounds.alpha;
    }

    @Override
    public final int hashCode() {
        long start = this.startPositionUs;
        long end = this.endPositionUs;
        long offset = this.offsetUs;
        float scaleValue = this.scale;
        // Folds with multiplier 31. Each long contributes its high 32 bits XORed with its low 32
        // bits, so a long of 1 contributes 1.
        int result = ((((((int) (start ^ (start >>> 32))) * 31) + ((int) (end ^ (end >>> 32)))) * 31 + ((int) ((offset >>> 32) ^ offset))) * 31
                + (scaleValue != 0.0f ? Float.floatToIntBits(scaleValue) : 0)) * 31;
        float alphaValue = this.alpha;
        return result + (alphaValue != 0.0f ? Float.floatToIntBits(alphaValue) : 0);
    }
}
