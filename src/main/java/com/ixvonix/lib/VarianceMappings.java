package com.ixvonix.lib;

import kotlin.reflect.KVariance;

/** The switch numbers of the type-projection variances: invariant 1, in 2, out 3. */
public final class VarianceMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[KVariance.values().length];
        mapping[KVariance.INVARIANT.ordinal()] = 1;
        mapping[KVariance.IN.ordinal()] = 2;
        mapping[KVariance.OUT.ordinal()] = 3;
        $EnumSwitchMapping$0 = mapping;
    }

    private VarianceMappings() {
    }
}
