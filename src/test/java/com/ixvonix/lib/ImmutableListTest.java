/*
 * Checks ImmutableList's copying, its sub-list and reversed views, its refusal of changes and bad
 * indexes, and its builder's snapshots.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.ListIterator;

import org.junit.Test;

public class ImmutableListTest {
    @Test
    public void viewsReadThroughToTheSourceAndRefuseChanges() {
        Object[] values = {"a", "b", "c", "d", "e"};
        // Writing to the source array after the copy shows that the list holds its own elements.
        ImmutableList list = ImmutableList.copyOfArray(values);
        values[0] = "changed";
        assertEquals("a", list.get(0));

        // middle holds b, c and d. A nested subList counts from middle, so (1, 3) gives c and d.
        ImmutableList middle = list.subList(1, 4);
        assertEquals(Arrays.asList("b", "c", "d"), middle);
        assertEquals(Arrays.asList("c", "d"), middle.subList(1, 3));
        assertEquals(Arrays.asList("d", "c", "b"), middle.reverse());
        // A sub-list over the full range returns the list itself.
        assertSame(list, list.subList(0, 5));
        // The reversed middle is d, c, b, so b sits at index 2.
        assertEquals(2, middle.reverse().indexOf("b"));

        // Index 3 equals middle's size, so the iterator starts past the last element and previous
        // steps back to d.
        ListIterator it = middle.listIterator(3);
        assertFalse(it.hasNext());
        assertEquals("d", it.previous());
        try {
            middle.add("f");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // Index 3 is refused by the three-element view even though the underlying list has an
            // element, "e", at that position.
            middle.get(3);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void aBuiltListKeepsItsElementsWhenTheBuilderGoesOn() {
        QueryBuilder builder = ImmutableList.builder();
        builder.add("x").add("y");
        // The built list is a snapshot: adding z afterwards changes only the next build.
        ImmutableList first = builder.build();
        builder.add("z");
        assertEquals(Arrays.asList("x", "y"), first);
        assertEquals(Arrays.asList("x", "y", "z"), builder.build());
        assertTrue(ImmutableList.builder().build().isEmpty());
    }

    @Test(expected = NullPointerException.class)
    public void nullElementsAreRefused() {
        // ofPair refuses a null second element with a NullPointerException.
        ImmutableList.ofPair("a", null);
    }
}
