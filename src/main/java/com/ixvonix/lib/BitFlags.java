/*
 * Base for serializable flag sets that pair a FormatSettings with an int bit mask. combineFlags
 * builds a starting mask from an enum whose constants carry their own mask and default state.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public abstract class BitFlags implements Serializable {
    private static final long serialVersionUID = 2L;

    public final FormatSettings config;

    public final int flags;

    public BitFlags(FormatSettings config, int i) {
        this.config = config;
        this.flags = i;
    }

    public BitFlags(BaseConfig other, int flags) {
        this.config = other.config;
        this.flags = flags;
    }

    // ORs together the masks of all constants that are enabled by default
    public static int combineFlags(Class enumType) {
        // enumType must be an enum whose constants all implement DefaultFeature, or the cast in
        // the loop fails. Example: masks 1, 2 and 4 with the first and third on by default give 1
        // | 4 = 5.
        Enum[] constants = (Enum[]) enumType.getEnumConstants();

        int result = 0;
        for (Enum e : constants) {
            DefaultFeature flag = (DefaultFeature) e;
            if (flag.isEnabledByDefault()) {
                result |= flag.getMask();
            }
        }
        return result;
    }
}
