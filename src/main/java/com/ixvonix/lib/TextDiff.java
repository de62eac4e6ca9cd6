/*
 * An immutable value describing one text change by its start offset, added count and removed
 * count. equals and hashCode both use all three fields.
 */
package com.ixvonix.lib;

public final class TextDiff {
    public final int start;
    public final int added;
    public final int removed;

    public TextDiff(int start, int added, int removed) {
        this.start = start;
        this.added = added;
        this.removed = removed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextDiff)) return false;
        TextDiff other = (TextDiff)o;
        if (this.start != other.start) return false;
        if (this.added != other.added) return false;
        return this.removed == other.removed;
    }

    @Override
    public int hashCode() {
        // The start hash is multiplied by 31 and folded with added, and removed is added last, so
        // swapping added and removed usually changes the hash.
        int result = Integer.hashCode(this.start) * 31;
        result = GeneratedCodeHelpers.hashCombine(this.added, result, 31);
        return Integer.hashCode(this.removed) + result;
    }

    @Override
    public String toString() {
        // For example, start 2, added 3 and removed 0 print as TextDiff(start=2, added=3,
        // removed=0).
        return "TextDiff(start=" + this.start + ", added=" + this.added + ", removed=" + this.removed + ')';
    }
}
