package com.ixvonix.lib;

/**
 * Text with its size setting, as a caption is built: the text (possibly styled) and its size and
 * size type, with -Float.MAX_VALUE and Integer.MIN_VALUE meaning unset.
 */
public final class SpanHolder {
    public CharSequence text;
    public float resetFloat = -3.4028235E38f;
    public int resetInt = Integer.MIN_VALUE;
}
