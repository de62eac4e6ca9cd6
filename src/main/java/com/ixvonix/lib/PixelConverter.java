package com.ixvonix.lib;

/**
 * Turns a scroll action's amounts (in dp) into pixels for a gallery at its current offset
 * (AdEventHandler.createSizeConverter): the distance to scroll forward or back, and an offset to
 * scroll to, kept within the content by the action's overflow rule.
 */
public abstract class PixelConverter {

    /** The distance in pixels to scroll forward by amount dp (0 or more, or back to the start). */
    public abstract int forwardDistance(int amount);

    /** The distance in pixels to scroll back by amount dp (0 or less, or on to the end). */
    public abstract int backwardDistance(int amount);

    /** The offset in pixels for an offset of value dp from the start. */
    public abstract int toPixels(int value);
}
