package com.ixvonix.lib;

/**
 * A helper class to hold a pair of integers.
 */
public final class IntPair2 {

    /**
     * Both values are fixed at construction.
     */
    public final int first;
    public final int second;

    public IntPair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

}
