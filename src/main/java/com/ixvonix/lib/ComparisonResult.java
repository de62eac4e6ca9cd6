/*
 * Base for a chained comparison, where each compare method takes one pair of values and returns
 * the result object to use for the next pair, and getResult gives the final int. The shared
 * instances are one ActiveComparison and two fixed results that hold -1 and 1.
 */
package com.ixvonix.lib;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final ActiveComparison INACTIVE = new ActiveComparison();
    public static final FixedComparison LESS = new FixedComparison(-1);
    public static final FixedComparison GREATER = new FixedComparison(1);

    public abstract int getResult();

    public abstract ComparisonResult compareBoolean(boolean z, boolean z2);

    public abstract ComparisonResult compareBooleanReversed(boolean z, boolean z2);

    public abstract ComparisonResult compareInt(int i, int i2);

    public abstract ComparisonResult compareLong(long j, long j2);

    public abstract ComparisonResult compareObjects(Object obj, Object obj2, Comparator comparator);
}
