package com.ixvonix.lib;

/**
 * A pager's paddings at the start and the end of its orientation.
 */
public final class PaddingSpec {
    public final float start;
    public final float end;

    public PaddingSpec(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
