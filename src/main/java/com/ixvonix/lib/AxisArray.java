/*
 * Wraps the Huffman tables given to the constructor as one array.
 */
package com.ixvonix.lib;

public final class AxisArray {
    public final HuffmanTable[] items;

    public AxisArray(HuffmanTable... tables) {
        this.items = tables;
    }
}
