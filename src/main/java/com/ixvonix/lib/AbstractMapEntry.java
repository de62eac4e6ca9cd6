/*
 * Gives Map.Entry subclasses equality, hashing and text built only from getKey and getValue. As a
 * result, an entry equals any other Map.Entry with an equal key and value, whatever its class.
 */
package com.ixvonix.lib;

import java.util.Map;

public abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public final boolean equals(Object other) {
        if (other instanceof java.util.Map.Entry) {
            Map.Entry that = (Map.Entry) other;
            if (Intrinsics.areEqual(getKey(), that.getKey()) && Intrinsics.areEqual(getValue(), that.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        Object value = getValue();

        int keyHashCode = key == null ? 0 : key.hashCode();
        int valueHashCode = value == null ? 0 : value.hashCode();

        // XOR of the two hashes, with null counting as 0, is the rule from the Map.Entry contract,
        // so equal entries of different classes hash alike.
        return keyHashCode ^ valueHashCode;
    }

    @Override
    public final String toString() {
        return String.valueOf(getKey()) + "=" + String.valueOf(getValue());
    }
}
