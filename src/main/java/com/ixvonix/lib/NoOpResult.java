/*
 * A comparison-chain result whose outcome is already fixed. Every compare method ignores its
 * arguments and returns this same object, and result returns the value stored at construction.
 * Once a chain reaches this object, further comparisons cannot change the outcome.
 */
package com.ixvonix.lib;

import java.util.Comparator;

public final class NoOpResult extends ResultChain {
    public final int value;

    @Override
    public final ResultChain compare(int left, int right) {
        return this;
    }

    @Override
    public final ResultChain compare(long left, long right) {
        return this;
    }

    @Override
    public final ResultChain compare(Object left, Object right, Comparator comparator) {
        return this;
    }

    @Override
    public final ResultChain compareTrueFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public final ResultChain compareFalseFirst(boolean left, boolean right) {
        return this;
    }

    @Override
    public final int result() {
        return value;
    }

    public NoOpResult(int value) {
        this.value = value;
    }
}
