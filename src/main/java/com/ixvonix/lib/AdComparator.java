package com.ixvonix.lib;

import java.util.Comparator;

/**
 * An ordering of elements, which ImmutableList.sortedCopyOf sorts by.
 */
public abstract class AdComparator implements Comparator {
}
