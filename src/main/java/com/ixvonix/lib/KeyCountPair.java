/*
 * An immutable pair of a string key and an int count.
 */
package com.ixvonix.lib;

public final class KeyCountPair implements EmptyMarker4 {
    public final String key;
    public final int count;

    public KeyCountPair(String key, int count) {
        this.key = key;
        this.count = count;
    }
}
