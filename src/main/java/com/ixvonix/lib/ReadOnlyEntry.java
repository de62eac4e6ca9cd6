/*
 * An immutable map entry: key and value are fixed at construction, and setValue always throws
 * UnsupportedOperationException.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class ReadOnlyEntry extends BaseMapEntry implements Serializable {
    /**
     * A fixed serialVersionUID keeps the serialized form compatible as long as the fields stay the
     * same.
     */
    private static final long serialVersionUID = 0;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
