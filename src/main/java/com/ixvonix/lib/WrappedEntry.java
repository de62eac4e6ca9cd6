/*
 * EntryBase subtype that only carries a single EntryValue, set at construction.
 */
package com.ixvonix.lib;

public final class WrappedEntry extends EntryBase {
    public final EntryValue value;

    public WrappedEntry(EntryValue value) {
        this.value = value;
    }
}
