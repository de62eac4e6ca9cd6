/*
 * Wraps one value with value-based equals and hashCode. NULL_SENTINEL is a shared Sentinel marker
 * that unwrapSentinel turns back into null while other objects pass through unchanged, and
 * toString uses a DescribedValue's own text or else prints Value(...).
 */
package com.ixvonix.lib;

public final class WrappedResult2
{
    public static final Sentinel NULL_SENTINEL;
    public final Object value;
    
    static {
        NULL_SENTINEL = new Sentinel();
    }
    
    public WrappedResult2(final Object value) {
        this.value = value;
    }
    
    /**
     * Any Sentinel instance maps to null, not only NULL_SENTINEL; unwrapSentinel(NULL_SENTINEL) is
     * null and unwrapSentinel("x") is "x".
     */
    public static final Object unwrapSentinel(final Object o) {
        Object value = o;
        if (o instanceof Sentinel) {
            value = null;
        }
        return value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // A null argument fails the instanceof test and gives false.
        final boolean b = o instanceof WrappedResult2;
        boolean b3 = false;
        if (b) {
            if (dq0.c(this.value, ((WrappedResult2)o).value)) {
                b3 = true;
            }
            return b3;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final Object value = this.value;
        int hashCode;
        // A null value hashes to 0 and any other value to its own hash, so a wrapper hashes like
        // its content.
        if (value == null) {
            hashCode = 0;
        }
        else {
            hashCode = value.hashCode();
        }
        return hashCode;
    }
    
    @Override
    public final String toString() {
        final Object value = this.value;
        String string;
        if (value instanceof DescribedValue) {
            string = ((DescribedValue)value).toString();
        }
        else {
            // Example: a value of 5 prints as Value(5), and a null value as Value(null).
            string = "Value(" + this.value + ')';
        }
        return string;
    }
}
