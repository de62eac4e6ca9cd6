/*
 * A value object for a named URL variable: two instances are equal when both name and value match,
 * and getTypeName reports the name.
 */
package com.ixvonix.lib;

import java.util.Objects;

/** A named variable of the layout holding a URL (as text). */
public final class NamedStoredValue extends AdHelper {
    public final String name;
    public final String value;

    public NamedStoredValue(String name, String value) {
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
        // instanceof rejects null and every other AdHelper kind, so only two NamedStoredValue
        // objects can be equal.
        if (!(obj instanceof NamedStoredValue)) {
            return false;
        }
        NamedStoredValue other = (NamedStoredValue) obj;
        return Checks.areEqual(this.name, other.name) && Checks.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null value, but name is dereferenced directly and must be
        // non-null; for example, name "a" (hash 97) with a null value gives 97 * 31 = 3007.
        return Objects.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NamedStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
