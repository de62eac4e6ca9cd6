/*
 * Holds two int values, first and second, fixed once at construction.
 */
package com.ixvonix.lib;

public final class IntPair {
    public final int first;

    public final int second;

    public IntPair(final int first, final int second) {
        this.first = first;
        this.second = second;
    }
}
