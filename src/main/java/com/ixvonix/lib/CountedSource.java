/*
 * Immutable pair of a SourceItem and an int count, both fixed at construction.
 */
package com.ixvonix.lib;

public final class CountedSource {

    public final SourceItem source;
    public final int count;

    public CountedSource(SourceItem source, int count) {
        this.count = count;
        this.source = source;
    }
}
