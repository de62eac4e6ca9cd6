/*
 * Holds a name and a boolean as one immutable value compared by content: two instances are equal
 * when Checks.areEqual accepts their names and their booleans match. getTypeName gives back the
 * stored name.
 */
package com.ixvonix.lib;

/** A named variable of the layout holding a boolean. */
public final class BooleanStoredValue extends AdHelper {
    public final String name;
    public final boolean value;

    public BooleanStoredValue(String name, boolean value) {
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
        if (!(obj instanceof BooleanStoredValue)) {
            return false;
        }
        BooleanStoredValue other = (BooleanStoredValue) obj;
        return Checks.areEqual(this.name, other.name) && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // name must not be null here, or hashCode throws; for example, name "a" with value true
        // gives 1231 + 97 * 31 = 4238.
        return Boolean.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BooleanStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
