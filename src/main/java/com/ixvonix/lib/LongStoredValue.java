/*
 * Holds a fixed name and long value: two instances are equal only when both the names and the
 * values match, and the hash mixes the same two fields, so equal instances hash alike.
 */
package com.ixvonix.lib;

/** A named variable of the layout holding an integer. */
public final class LongStoredValue extends AdHelper {
    public final String name;
    public final long value;

    public LongStoredValue(String name, long value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getTypeName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongStoredValue)) {
            return false;
        }
        LongStoredValue other = (LongStoredValue) obj;
        return Checks.areEqual(this.name, other.name) && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // Example: name "a" (hash 97) and value 5 give 5 + 97 * 31 = 3012; a null name throws
        // here.
        return Long.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LongStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
