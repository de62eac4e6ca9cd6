package com.ixvonix.lib;

/**
 * An entry with a weight; the heavier entries are ranked first.
 */
public final class WeightedEntry {
    public final int weight;

    public WeightedEntry(int weight) {
        this.weight = weight;
    }
}
