/*
 * Immutable pair of an int index and a value, with equality on both fields, a hash combining both,
 * and a toString of the form IndexedValue(index=..., value=...).
 */
package com.ixvonix.lib;

public final class IndexedEntry
{
    public final int index;
    public final Object value;
    
    public IndexedEntry(final int index, final Object value) {
        this.index = index;
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexedEntry)) {
            return false;
        }
        final IndexedEntry indexedEntry = (IndexedEntry)o;
        return this.index == indexedEntry.index && dq0.c(this.value, indexedEntry.value);
    }
    
    @Override
    public final int hashCode() {
        // Example: index 2 with value "a" hashes to 97 + 2 * 31 = 159, and a null value
        // contributes 0.
        return (this.value == null ? 0 : this.value.hashCode()) + Integer.hashCode(this.index) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("IndexedValue(index=");
        sb.append(this.index);
        sb.append(", value=");
        return Strings.appendObjectChar(sb, this.value, ')');
    }
}
