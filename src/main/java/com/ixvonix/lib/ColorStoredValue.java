/*
 * Holds a colour value under a name, with value equality: two instances are equal only when both
 * the name and the value match.
 */
package com.ixvonix.lib;

/** A named variable of the layout holding a colour (ARGB). */
public final class ColorStoredValue extends AdHelper {
    public final String name;
    public final int value;

    public ColorStoredValue(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String getTypeName() {
        // The variable's name serves as the type name.
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStoredValue)) {
            return false;
        }
        ColorStoredValue other = (ColorStoredValue) obj;
        return Checks.areEqual(this.name, other.name) && this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // E.g. name "a" (hash 97) with value 1 hashes to 97 * 31 + 1 = 3008.
        return Integer.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ColorStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
