package com.ixvonix.lib;

/**
 * Maps a DivOrientation's ordinal to the case LambdaDispatcher switches on: 1 is horizontal (a
 * horizontal linear layout or wrap direction); the others are unmapped (0).
 */
public final class DivOrientationMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DivOrientation.values().length];
        mapping[DivOrientation.HORIZONTAL.ordinal()] = 1;
        $EnumSwitchMapping$0 = mapping;
    }

    private DivOrientationMappings() {
    }
}
