package com.ixvonix.lib;

import java.util.Set;

/**
 * A set that an IntersectionView asks whether it holds an element of the other set.
 */
public interface LookupSet extends Set {
}
