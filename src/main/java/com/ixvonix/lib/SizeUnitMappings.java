package com.ixvonix.lib;

/**
 * Maps a SizeUnit's ordinal to the case AppUtils.resolveDimension switches on: 1 converts from
 * dp, 2 from sp, 3 takes the value as pixels.
 */
public final class SizeUnitMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SizeUnit.values().length];
        mapping[SizeUnit.DP.ordinal()] = 1;
        mapping[SizeUnit.SP.ordinal()] = 2;
        mapping[SizeUnit.PX.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }

    private SizeUnitMappings() {
    }
}
