/*
 * Wraps one ParsedData as a ParsedSource subtype, keeping it in a final field.
 */
package com.ixvonix.lib;

public final class DataHolder extends ParsedSource {
    public final ParsedData data;

    public DataHolder(ParsedData data) {
        this.data = data;
    }
}
