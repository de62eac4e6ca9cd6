/*
 * Immutable wrapper giving a Number value-based equality, hashing and a readable form, such as
 * Num(value=3) for the number 3.
 */
package com.ixvonix.lib;

public final class NumberValue implements NumericValue {
    public final Number value;

    public NumberValue(Number value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NumberValue)) {
            return false;
        }
        // Compares the wrapped numbers through Checks.areEqual; hashCode agrees because it uses
        // the same wrapped value.
        return Checks.areEqual(this.value, ((NumberValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Num(value=" + this.value + ")";
    }
}
