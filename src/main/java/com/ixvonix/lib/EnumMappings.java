/*
 * Lookup tables that turn enum ordinals into small case numbers for switch statements, where an
 * ordinal with no entry maps to 0. Each assignment is wrapped in a NoSuchFieldError guard so one
 * failed entry doesn't stop class initialization.
 */
package com.ixvonix.lib;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[EnumArrays.of(2).length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        // StateKind ordinal 2 maps to case 1, ordinal 1 to case 2 and ordinal 0 to case 3.
        int[] stateMapping = new int[StateKind.values().length];
        try {
            stateMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateMapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = stateMapping;
    }
}
