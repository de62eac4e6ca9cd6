/*
 * Mutable holder of three ints; the no-argument constructor leaves all three at zero.
 */
package com.ixvonix.lib;

public final class IntTriple {

    public int first;

    public int second;

    public int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public IntTriple() {
    }
}
