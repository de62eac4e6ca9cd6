/*
 * Lookup table from StateKind index to case number: indices 0 to 3 map to 1 to 4, and any further
 * constants keep 0. Each store is wrapped so that a NoSuchFieldError leaves that slot at 0.
 */
package com.ixvonix.lib;

public abstract class StateKindSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StateKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
