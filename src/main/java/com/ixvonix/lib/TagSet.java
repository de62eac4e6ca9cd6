/*
 * Value wrapper around a tag map: equality and hashCode both follow the map, and EMPTY wraps
 * EmptyMapValue.INSTANCE.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class TagSet {
    public static final TagSet EMPTY = new TagSet(EmptyMapValue.INSTANCE);

    /**
     * Stored as the given reference, so later changes to the map also change equality and
     * hashCode.
     */
    public final Map tags;

    public TagSet(Map tags) {
        this.tags = tags;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagSet)) {
            return false;
        }

        TagSet other = (TagSet) o;
        return Intrinsics.areEqual(this.tags, other.tags);
    }

    public int hashCode() {
        return this.tags.hashCode();
    }

    public String toString() {
        return "Tags(tags=" + this.tags + ")";
    }
}
