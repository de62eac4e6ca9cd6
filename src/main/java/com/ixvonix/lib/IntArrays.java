package com.ixvonix.lib;

/** The first and last of the positions a staggered grid reports per span (-1 for none). */
public final class IntArrays {
    private IntArrays() {
    }

    /** The smallest non-negative position; null when no span has one. */
    public static Integer firstPosition(int[] positions) {
        Integer first = null;
        if (positions != null) {
            for (int p : positions) {
                if (p >= 0 && (first == null || p < first)) {
                    first = p;
                }
            }
        }
        return first;
    }

    /** The largest non-negative position; null when no span has one. */
    public static Integer lastPosition(int[] positions) {
        Integer last = null;
        if (positions != null) {
            for (int p : positions) {
                if (p >= 0 && (last == null || p > last)) {
                    last = p;
                }
            }
        }
        return last;
    }
}
