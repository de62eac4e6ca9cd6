/*
 * Holds a name and a string value, with equality and hashing over both.
 */
package com.ixvonix.lib;

import java.util.Objects;

/** A named variable of the layout holding a string. */
public final class StringStoredValue extends AdHelper {
    public final String name;
    public final String value;

    public StringStoredValue(String name, String value) {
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
        // The class is final, so this instanceof check accepts only StringStoredValue itself.
        if (!(obj instanceof StringStoredValue)) {
            return false;
        }
        StringStoredValue other = (StringStoredValue) obj;
        return Checks.areEqual(this.name, other.name) && Checks.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name's hash plus the value's hash, with a null value counting
        // 0. A null name throws NullPointerException here.
        return Objects.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StringStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
