/*
 * A Number backed by its original text, which is parsed again on every conversion call rather than
 * once at construction. Equality and hashing use the exact string, so "1.0" and "1" are not equal.
 * Serialization replaces the object with a Number parsed through writeReplace, and readObject
 * refuses to deserialize this class directly.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;

public final class NumericString extends Number {

    public final String value;

    public NumericString(String value) {
        this.value = value;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NumericString) {
            return this.value.equals(((NumericString) obj).value);
        }
        return false;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        String str = this.value;
        // Tries int first, then long truncated to its low 32 bits, then NumberParser for other
        // forms. For example, "4294967297" fails as an int, parses as a long and yields 1.
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException ex) {
            try {
                return (int) Long.parseLong(str);
            } catch (NumberFormatException ex2) {
                return NumberParser.parseNumber(str).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String str = this.value;
        try {
            // Text outside the long range, or text with a fraction or exponent, falls through to
            // NumberParser.
            return Long.parseLong(str);
        } catch (NumberFormatException ex) {
            return NumberParser.parseNumber(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        throw new InvalidObjectException("Deserialization is unsupported");
    }

    private Object writeReplace() throws ObjectStreamException {
        return NumberParser.parseNumber(this.value);
    }
}
