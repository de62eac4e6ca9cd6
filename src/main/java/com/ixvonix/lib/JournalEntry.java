package com.ixvonix.lib;

/**
 * An entry of a disk cache's journal: how many values (files) it holds under its key. An editor of
 * the entry (ItemViewHolder kind 27) keeps one flag per value.
 */
public final class JournalEntry {
    public final int valueCount;

    public JournalEntry(int valueCount) {
        this.valueCount = valueCount;
    }
}
