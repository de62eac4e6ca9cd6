/*
 * Immutable value of an x, y position and a radius. Equality, hashing and text all use the three
 * integers.
 */
package com.ixvonix.lib;

public final class LabelPosition {
    public final int posX;
    public final int posY;
    public final int radius;

    public LabelPosition(int x, int y, int radius) {
        this.posX = x;
        this.posY = y;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LabelPosition fl)) {
            return false;
        } else {
            if (this.posX != fl.posX) {
                return false;
            } else if (this.posY != fl.posY) {
                return false;
            } else {
                return this.radius == fl.radius;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares also feeds the hash: posX first, then posY through
        // HashHelper.combine, then radius added last.
        int result = Integer.hashCode(this.posX) * 31;
        result = HashHelper.combine(this.posY, result, 31);
        return Integer.hashCode(this.radius) + result;
    }

    @Override
    public final String toString() {
        // Text begins with "LabelPos(x=", not the class name; StringHelper finishes it with the
        // radius and the ")" suffix.
        StringBuilder builder = new StringBuilder("LabelPos(x=").append(this.posX).append(", y=").append(this.posY).append(", radius=");
        return StringHelper.appendAndBuild(this.radius, ")", builder);
    }
}
