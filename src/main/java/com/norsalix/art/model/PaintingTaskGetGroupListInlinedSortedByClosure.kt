/*
 * Orders elements by their key: it casts both elements to GroupEntry and passes the keys to
 * ValueComparisons.compareValues.
 */
package com.norsalix.art.model

import com.ixvonix.lib.GroupEntry
import com.ixvonix.lib.ValueComparisons
import java.util.Comparator

class PaintingTaskGetGroupListInlinedSortedByClosure<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return ValueComparisons.compareValues((o1 as GroupEntry).key, (o2 as GroupEntry).key)
    }
}
