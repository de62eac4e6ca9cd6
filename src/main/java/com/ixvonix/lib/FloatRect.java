/*
 * Mutable rectangle stored as a left/top corner plus width and height. Right and bottom are
 * computed on demand, and the copy constructor duplicates another rectangle's four fields.
 */
package com.ixvonix.lib;

public final class FloatRect {

    public float left;
    public float top;
    public float width;
    public float height;

    public FloatRect(float x, float y, float width, float height) {
        this.left = x;
        this.top = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Example: left 10 and width 5 give right 15; a negative width puts right to the left of left.
     */
    public float right() {
        return this.left + this.width;
    }

    public float bottom() {
        return this.top + this.height;
    }

    @Override
    public String toString() {
        // Prints the stored width and height rather than right and bottom, for example "[10.0 2.0
        // 5.0 3.0]".
        return "[" + this.left + " " + this.top + " " + this.width + " " + this.height + "]";
    }

    public FloatRect(FloatRect other) {
        this.left = other.left;
        this.top = other.top;
        this.width = other.width;
        this.height = other.height;
    }

}
