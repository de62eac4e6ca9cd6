/*
 * Compares Comparable values in natural order when order is 0 and in reverse for any other order.
 * It provides shared instances for both directions, and reversed() switches between those two
 * instances.
 */
package com.ixvonix.lib;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator NATURAL_ORDER = new NaturalOrderComparator(0);
    public static final NaturalOrderComparator REVERSE_ORDER = new NaturalOrderComparator(1);
    public final int order;

    public NaturalOrderComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments must be non-null Comparables: a null fails the not-null check, and a
        // non-Comparable fails the cast.
        Comparable comparable = (Comparable) o;
        Comparable comparable1 = (Comparable) o1;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable1, "b");
        switch (this.order) {
            case 0:
                return comparable.compareTo(comparable1);
            default:
                // Reverse order swaps the operands rather than negating the result, which avoids
                // overflow when compareTo returns Integer.MIN_VALUE.
                return comparable1.compareTo(comparable);
        }
    }

    @Override
    public final Comparator reversed() {
        // Any non-zero order counts as reversed, so reversed() on new NaturalOrderComparator(5)
        // gives NATURAL_ORDER.
        switch (this.order) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
