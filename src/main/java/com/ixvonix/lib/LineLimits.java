package com.ixvonix.lib;

/**
 * The line limit of a text: at most maxLines are shown, unless the text runs over by no more than
 * tolerance lines, in which case it is shown whole.
 */
public final class LineLimits {
    public final int maxLines;
    public final int tolerance;

    public LineLimits(int maxLines, int tolerance) {
        this.maxLines = maxLines;
        this.tolerance = tolerance;
    }
}
