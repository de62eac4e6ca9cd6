/*
 * Wraps a single record entry so it can be passed around as a WrappedItem.
 */
package com.ixvonix.lib;

public final class RecordWrapper extends WrappedItem {
    public final RecordEntry record;

    public RecordWrapper(RecordEntry record) {
        this.record = record;
    }
}
