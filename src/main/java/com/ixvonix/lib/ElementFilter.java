package com.ixvonix.lib;

/**
 * A test on an element: FilteredSet keeps and FilteringIterator yields only the elements it
 * accepts.
 */
public interface ElementFilter {
    boolean apply(Object element);
}
