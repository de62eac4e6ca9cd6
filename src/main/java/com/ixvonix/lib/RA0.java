package com.ixvonix.lib;

/**
 * The changeable copy of a {@link TimelineBounds}: a, b and c the start, end and offset in
 * microseconds, d the scale and e the alpha.
 */
public final class RA0 {
    public long a;
    public long b;
    public long c;
    public float d;
    public float e;
}
