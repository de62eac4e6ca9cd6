/*
 * Value key made of two booleans, isSet and flag, that compares and hashes both fields. The
 * no-argument form differs from any set one: BooleanPairKey() does not equal
 * BooleanPairKey(false), because their isSet values differ.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class BooleanPairKey extends SharedPoolHolder {
    public final boolean isSet;
    public final boolean flag;

    public BooleanPairKey() {
        this.isSet = false;
        this.flag = false;
    }

    public BooleanPairKey(boolean value) {
        this.isSet = true;
        this.flag = value;
    }

    @Override
    public final boolean equals(Object lhs) {
        if (!(lhs instanceof BooleanPairKey)) {
            return false;
        }
        return (this.flag == ((BooleanPairKey) lhs).flag) && (this.isSet == ((BooleanPairKey) lhs).isSet);
    }

    /**
     * The hash is built from both booleans in a fixed order, so instances that are equal under
     * equals always hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.isSet, this.flag });
    }
}
