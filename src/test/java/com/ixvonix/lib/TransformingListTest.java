/*
 * Checks that TransformingList reads elements of its backing list through the function, both by
 * get and from a list iterator started at the end. It also checks that remove deletes from the
 * backing list and returns the transformed value.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Function;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class TransformingListTest {
    @Test
    public void elementsAreReadAndRemovedThroughTheFunction() {
        List backing = new ArrayList(Arrays.asList(1, 2, 3));
        TransformingList list = new TransformingList(backing, (Function) n -> (Integer) n * 10);
        assertEquals(20, list.get(1));
        ListIterator it = list.listIterator(3);
        assertEquals(30, it.previous());
        assertEquals(10, list.remove(0));
        assertEquals(Arrays.asList(2, 3), backing);
        assertEquals(Arrays.asList(20, 30), list);
    }
}
