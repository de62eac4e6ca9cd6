package com.ixvonix.lib;

/**
 * Wraps one string as a TokenValue with value equality. hashCode dereferences value, so it needs a
 * non-null string; toString gives, for example, Str(value=abc).
 */
public final class StrValue implements TokenValue {
    public final String value;

    public StrValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StrValue)) return false;
        return RuntimeChecks.areEqual(this.value, ((StrValue)o).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "Str(value=" + this.value + ')';
    }
}
