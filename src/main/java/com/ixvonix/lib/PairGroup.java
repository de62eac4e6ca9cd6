package com.ixvonix.lib;

import java.util.List;

/**
 * A group of key and value pairs (android.util.Pair of strings) with its sequence number; groups
 * sort by sequence, then by their pairs.
 */
public final class PairGroup {
    public final long sequence;
    public final List pairs;

    public PairGroup(long sequence, List pairs) {
        this.sequence = sequence;
        this.pairs = pairs;
    }
}
