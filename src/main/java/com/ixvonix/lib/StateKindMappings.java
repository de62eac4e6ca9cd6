/*
 * One int table filled once in a static initializer: StateKind ordinals 0, 1 and 2 become 1, 2 and
 * 3, and any other ordinal stays 0.
 */
package com.ixvonix.lib;

public abstract class StateKindMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps StateKind ordinals to switch case labels.
    static {
        int[] is = new int[StateKind.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
