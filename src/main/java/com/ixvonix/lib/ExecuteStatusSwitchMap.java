/*
 * Maps ExecuteStatus ordinals to the case numbers 1 to 3 used by switch statements. The
 * NoSuchFieldError catches skip any status missing at run time, and its slot keeps 0.
 */
package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

public abstract class ExecuteStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExecuteStatus.values().length];
        try {
            mapping[ExecuteStatus.Done.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExecuteStatus.Processing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExecuteStatus.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
