/*
 * Singleton holding a 128-slot table of int arrays, each slot starting as null.
 */
package com.ixvonix.lib;

public final class ColorLookupTable {
    public static final ColorLookupTable instance;
    public int[][] lookup;

    static {
        ColorLookupTable table = new ColorLookupTable();
        table.lookup = new int[128][];
        instance = table;
    }

}
