package com.ixvonix.lib;

/** An entry among an EntryContainer's entries that marks a place; it carries a payload. */
public final class MarkerEntry {
    public final Object payload;

    public MarkerEntry(Object payload) {
        this.payload = payload;
    }
}
