package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Checks that the shared natural and reverse comparators sort both ways, hand each other back on
 * reversed, and reject null.
 */
public class NaturalOrderComparatorTest {
    @Test
    public void sortsEitherWayAndReversingSwapsTheSharedInstances() {
        List<Integer> values = new ArrayList<>(Arrays.asList(3, 1, 2));
        values.sort(NaturalOrderComparator.NATURAL_ORDER);
        assertEquals(Arrays.asList(1, 2, 3), values);
        values.sort(NaturalOrderComparator.REVERSE_ORDER);
        assertEquals(Arrays.asList(3, 2, 1), values);

        // reversed returns the other shared instance rather than a new comparator, so reversing
        // twice gives back NATURAL_ORDER itself.
        assertSame(NaturalOrderComparator.REVERSE_ORDER, NaturalOrderComparator.NATURAL_ORDER.reversed());
        assertSame(NaturalOrderComparator.NATURAL_ORDER, NaturalOrderComparator.NATURAL_ORDER.reversed().reversed());
    }

    @Test(expected = NullPointerException.class)
    public void aNullArgumentIsRejected() {
        // Comparing null throws a NullPointerException instead of treating null as smaller or
        // larger.
        NaturalOrderComparator.NATURAL_ORDER.compare(null, 1);
    }
}
