package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * The distances from a radial gradient's centre that a relative radius picks from. Kind 0: to the
 * four corners of the width x height box (top left, top right, bottom right, bottom left); kind
 * 1: to its four sides (left, right, bottom, top).
 */
public final class PointValue implements Function0<Float[]> {
    public final int width;
    public final int height;
    public final float centerX;
    public final float centerY;
    public final int kind;

    public PointValue(int width, int height, float centerX, float centerY, int kind) {
        this.width = width;
        this.height = height;
        this.centerX = centerX;
        this.centerY = centerY;
        this.kind = kind;
    }

    private float distance(float x, float y) {
        return (float) Math.hypot(this.centerX - x, this.centerY - y);
    }

    @Override
    public Float[] invoke() {
        if (this.kind == 0) {
            return new Float[]{distance(0f, 0f), distance(this.width, 0f), distance(this.width, this.height), distance(0f, this.height)};
        }
        return new Float[]{Math.abs(this.centerX), Math.abs(this.centerX - this.width), Math.abs(this.centerY - this.height), Math.abs(this.centerY)};
    }
}
