/*
 * Pairs a name with a JSON array and reports the name as its type name. Equality, hashing and the
 * string form are all built from just those two fields, so two instances with equal names and
 * equal arrays compare equal and hash alike.
 */
package com.ixvonix.lib;

import org.json.JSONArray;

public final class ArrayStoredValue extends AdHelper {
    public final String name;
    public final JSONArray value;

    public ArrayStoredValue(String name, JSONArray value) {
        super();
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(value, "value");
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
        if (!(obj instanceof ArrayStoredValue)) {
            return false;
        }
        ArrayStoredValue arrayStoredValue = (ArrayStoredValue) obj;
        if (!Checks.areEqual(this.name, arrayStoredValue.name)) {
            return false;
        }
        if (!Checks.areEqual(this.value, arrayStoredValue.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mix: a name hash of 2 and an array hash of 5 give 2 * 31 +
        // 5 = 67.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        JSONArray jSONArray = this.value;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ArrayStoredValue(name=");
        stringBuilder.append(str);
        stringBuilder.append(", value=");
        stringBuilder.append(jSONArray);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
