/*
 * Immutable value describing a shadow by its x and y offsets, radius and color, with value-based
 * equality. Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
 * which keeps equals consistent with the Float hashes.
 */
package com.ixvonix.lib;

public final class ShadowData {


    public final float offsetX;
    public final float offsetY;
    public final int color;

    /**
     * Color comes first here, although equals, hashCode and toString all treat it last.
     */
    public ShadowData(int color, float offsetX, float offsetY, float radius) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
        this.color = color;
    }

    public final float radius;

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof ShadowData)) {
            return false;
        }

        if(Float.compare(this.offsetX, ((ShadowData)object).offsetX) != 0) {
            return false;
        }

        if(Float.compare(this.offsetY, ((ShadowData)object).offsetY) != 0) {
            return false;
        }

        if(Float.compare(this.radius, ((ShadowData)object).radius) != 0) {
            return false;
        }

        if(this.color != ((ShadowData)object).color) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from offsetX's hash times 31, folds in offsetY and then radius through hashFloat
        // with multiplier 31, and finally adds the color's hash.
        return Integer.hashCode(this.color) + Strings.hashFloat(this.radius, Strings.hashFloat(this.offsetY, Float.hashCode(this.offsetX) * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        // The text lists the fields as offsetX, offsetY, radius and color, inside a "ShadowData("
        // prefix.
        return BundleFactory.appendClosing(new StringBuilder("ShadowData(offsetX=").append(this.offsetX).append(", offsetY=").append(this.offsetY).append(", radius=").append(this.radius).append(", color="), this.color, ')');
    }

}
