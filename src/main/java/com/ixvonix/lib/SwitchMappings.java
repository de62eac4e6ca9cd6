/*
 * Holds three lookup tables that turn an enum's position into a 1-based case number, where 0 means
 * no case. Each array is sized from its enum when the class loads. Every index written must exist,
 * or loading the class fails with ArrayIndexOutOfBoundsException.
 */
package com.ixvonix.lib;

public abstract class SwitchMappings {

    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] mapping0 = new int[EnumValues.ofCount(13).length];
        mapping0[0] = 1;
        mapping0[1] = 2;
        mapping0[2] = 3;
        mapping0[3] = 4;
        mapping0[4] = 5;
        mapping0[5] = 6;
        // The numbering does not follow position order: position 9 maps to 7, and positions 6 to 8
        // shift up to 8 to 10.
        mapping0[9] = 7;
        mapping0[6] = 8;
        mapping0[7] = 9;
        mapping0[8] = 10;
        mapping0[10] = 11;
        mapping0[12] = 12;
        mapping0[11] = 13;
        $EnumSwitchMapping$0 = mapping0;

        int[] mapping1 = new int[MappedKind.values().length];
        mapping1[2] = 1;
        mapping1[1] = 2;
        mapping1[0] = 3;
        $EnumSwitchMapping$1 = mapping1;

        int[] mapping2 = new int[MappedType.values().length];
        // Position 11 comes first as 1, and positions 0 to 5 follow as 2 to 7.
        mapping2[11] = 1;
        mapping2[0] = 2;
        mapping2[1] = 3;
        mapping2[2] = 4;
        mapping2[3] = 5;
        mapping2[4] = 6;
        mapping2[5] = 7;
        mapping2[7] = 8;
        mapping2[8] = 9;
        mapping2[6] = 10;
        mapping2[10] = 11;
        mapping2[9] = 12;
        $EnumSwitchMapping$2 = mapping2;
    }
}
