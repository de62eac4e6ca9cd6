package com.ixvonix.lib;

import java.util.Arrays;

/**
 * Collects elements (none may be null) in order and builds an ImmutableList of them.
 */
public final class QueryBuilder {
    public Object[] contents;
    public int size;
    /** Set once build hands contents to a list, so that a later add copies first. */
    public boolean shared;

    public QueryBuilder(int initialCapacity) {
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public final QueryBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + this.size);
        }
        int needed = this.size + 1;
        if (this.contents.length < needed) {
            // Grows by half again plus one, like the lists of the JDK.
            int capacity = this.contents.length + (this.contents.length >> 1) + 1;
            this.contents = Arrays.copyOf(this.contents, Math.max(capacity, needed));
            this.shared = false;
        } else if (this.shared) {
            this.contents = this.contents.clone();
            this.shared = false;
        }
        this.contents[this.size++] = element;
        return this;
    }

    public final ImmutableList build() {
        this.shared = true;
        return ImmutableList.asImmutableList(this.size, this.contents);
    }
}
