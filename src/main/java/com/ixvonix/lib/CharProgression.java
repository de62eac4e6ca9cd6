/*
 * Ascending, iterable char range with step 1; each iterator() call starts a fresh pass from first
 * to last.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.CharProgressionIterator;

public abstract class CharProgression implements Iterable, KMappedMarker {
    public final char first;
    public final char last;
    public final int step;

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }

    public CharProgression(char c, char c2) {
        this.first = c;
        // With step 1 the last element is c2 itself; if c2 is below c, iteration yields nothing.
        this.last = (char) kotlin.internal.ProgressionUtilKt.getProgressionLastElement(c, c2, 1);
        this.step = 1;
    }
}
