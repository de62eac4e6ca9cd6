/*
 * Holds the parameters of a rounded, optionally stroked border as a value object: radius and color
 * are required, while stroke color and stroke width may be null. Equality and hash code cover all
 * four fields, so equal parameters compare equal and work as map keys.
 */
package com.ixvonix.lib;

public final class BorderParams {
    public final float radius;
    public final int color;
    public final Integer strokeColor;
    public final Float strokeWidth;

    public BorderParams(float f, int i, Integer num, Float f2) {
        this.radius = f;
        this.color = i;
        this.strokeColor = num;
        this.strokeWidth = f2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderParams)) {
            return false;
        }
        BorderParams borderParams = (BorderParams) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.radius, borderParams.radius) != 0 || this.color != borderParams.color) {
            return false;
        }
        if (!Checks.areEqual(this.strokeColor, borderParams.strokeColor)) {
            return false;
        }
        if (!Checks.areEqual(this.strokeWidth, borderParams.strokeWidth)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from the radius hash times 31 combined with the color. The stroke color hash and
        // then the stroke width hash are added with a multiply by 31 between them, and a null
        // field adds 0.
        int c = HashUtils.combine(this.color, Float.hashCode(this.radius) * 31, 31);
        Integer num = this.strokeColor;
        int i = 0;
        int hashCode;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i2 = (c + hashCode) * 31;
        Float f = this.strokeWidth;
        if (f != null) {
            i = f.hashCode();
        }
        return i2 + i;
    }

    public String toString() {
        return "Params(radius=" + this.radius + ", color=" + this.color + ", strokeColor=" + this.strokeColor + ", strokeWidth=" + this.strokeWidth + ')';
    }
}
