/*
 * A holder for two ids, an optional sample holder and size entry, and five int-keyed SparseArray
 * tables, all empty at construction.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

public final class SizeCache {
    public final int firstId;
    public final int secondId;
    public SampleHolder sampleHolder;
    public SizeEntry entry;
    public final SparseArray firstEntries;
    public final SparseArray secondEntries;
    public final SparseArray thirdEntries;
    public final SparseArray fourthEntries;
    public final SparseArray fifthEntries;

    /**
     * The first int becomes firstId and the second becomes secondId.
     */
    public SizeCache(int i, int i2) {
        this.firstId = i;
        this.secondId = i2;
        this.firstEntries = new SparseArray();
        this.secondEntries = new SparseArray();
        this.thirdEntries = new SparseArray();
        this.fourthEntries = new SparseArray();
        this.fifthEntries = new SparseArray();
    }
}
