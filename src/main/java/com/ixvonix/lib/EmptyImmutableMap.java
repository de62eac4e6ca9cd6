/*
 * Immutable map variant over the empty MapStorage, exposed as one shared instance.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class EmptyImmutableMap extends ImmutableMapBase {
    private static final long serialVersionUID = 0;
    public static final EmptyImmutableMap EMPTY = new EmptyImmutableMap(MapStorage.EMPTY, 0);

    /**
     * Deserialization returns the shared EMPTY instance, so identity comparisons with EMPTY still
     * hold.
     */
    private Object readResolve() {
        return EMPTY;
    }

    @Override // com.ixvonix.lib.ImmutableMapBase
    public final Map asMap() {
        return this.map;
    }

    public EmptyImmutableMap(MapStorage storage, int i) {
        super(storage, i);
    }
}
