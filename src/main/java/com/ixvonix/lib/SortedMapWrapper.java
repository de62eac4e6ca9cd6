/*
 * MapSource over a StoredMap whose asSortedMap copies the entries into a new TreeMap on every
 * call.
 */
package com.ixvonix.lib;

import java.util.Map;
import java.util.TreeMap;

public final class SortedMapWrapper extends MapSource {
    public final StoredMap source;

    public SortedMapWrapper(StoredMap storedMap) {
        this.source = storedMap;
    }

    @Override
    public final Map asSortedMap() {
        // TreeMap orders by the keys' natural order, so the keys must be mutually Comparable, and
        // changes to the copy never reach the source.
        return new TreeMap(this.source);
    }
}
