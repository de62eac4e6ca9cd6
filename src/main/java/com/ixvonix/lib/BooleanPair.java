/*
 * An immutable pair of booleans with value equality. Its hash comes from both flags, which matches
 * equals. The no-argument constructor gives (false, false); the one-argument constructor always
 * sets flagA to true.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class BooleanPair extends SharedPoolHolder {

    public final boolean flagA;
    public final boolean flagB;

    public BooleanPair() {
        this.flagA = false;
        this.flagB = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BooleanPair)) return false;
        BooleanPair other = (BooleanPair) obj;
        return other.flagB == this.flagB && other.flagA == this.flagA;
    }

    @Override
    public int hashCode() {
        Object[] elements = new Object[]{this.flagA, this.flagB};
        return Arrays.hashCode(elements);
    }

    /**
     * Because flagA is true here, a pair from this constructor never equals one from the
     * no-argument constructor.
     */
    public BooleanPair(boolean second) {
        this.flagA = true;
        this.flagB = second;
    }
}
