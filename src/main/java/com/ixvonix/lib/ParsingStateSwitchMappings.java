/*
 * Builds a lookup table indexed by ParsingState ordinal for switch statements. Only ordinal 1 maps
 * to case 1, and every other ordinal stays 0, the default case.
 */
package com.ixvonix.lib;

public abstract class ParsingStateSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ParsingState.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
