package com.ixvonix.lib;

import com.google.common.collect.Ordering;

/**
 * The orderings the track selector ranks format values with: an unknown value (-1) before every
 * known one, known values in natural order; and the order that calls every pair equal.
 */
public final class TrackOrderings {
    public static final Ordering formatValueOrder = Ordering.from(new ItemComparator(13));
    public static final Ordering noOrder = Ordering.from(new ItemComparator(15));

    private TrackOrderings() {
    }
}
