/*
 * Mutable holder for a flex-line layout pass: the space left, the current line and item position,
 * and offsets and scroll values, all read and written directly.
 */
package com.ixvonix.lib;

public final class LayoutState {
    public int available;
    public boolean recycleEnabled;
    public int flexLinePosition;
    public int position;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int layoutDirection;
    public boolean stopFocusable;

    @Override
    public final String toString() {
        // The item direction is printed as a constant 1 because no field holds it.
        return "LayoutState{mAvailable=" + this.available + ", mFlexLinePosition=" + this.flexLinePosition + ", mPosition=" + this.position + ", mOffset=" + this.offset + ", mScrollingOffset=" + this.scrollingOffset + ", mLastScrollDelta=" + this.lastScrollDelta + ", mItemDirection=" + 1 + ", mLayoutDirection=" + this.layoutDirection + '}';
    }
}
