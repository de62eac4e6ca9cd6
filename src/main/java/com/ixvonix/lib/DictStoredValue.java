/*
 * Pairs a layout variable's name with its JSON dictionary; the reported type name is the
 * variable's name, and equality, hashing and text all use both fields.
 */
package com.ixvonix.lib;

import java.util.Objects;
import org.json.JSONObject;

/** A named variable of the layout holding a dictionary. */
public final class DictStoredValue extends AdHelper {
    public final String name;
    public final JSONObject value;

    public DictStoredValue(String name, JSONObject value) {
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
        if (!(obj instanceof DictStoredValue)) {
            return false;
        }
        DictStoredValue other = (DictStoredValue) obj;
        // Equal names with distinct JSONObject instances compare unequal here, since JSONObject
        // keeps Object's identity equals.
        return Checks.areEqual(this.name, other.name) && Checks.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode gives 0 for a null value, but name is dereferenced directly, so it must
        // not be null.
        return Objects.hashCode(this.value) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DictStoredValue(name=" + this.name + ", value=" + this.value + ")";
    }
}
