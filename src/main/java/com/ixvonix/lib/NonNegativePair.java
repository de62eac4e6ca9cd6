/*
 * Immutable pair of longs with value equality and a shared ZERO instance. BusyError.checkArgument
 * rejects negative values at construction.
 */
package com.ixvonix.lib;

public final class NonNegativePair {

    public final long firstValue;

    public final long secondValue;

    public NonNegativePair(final long firstValue, final long secondValue) {
        BusyError.checkArgument(firstValue >= 0L);
        BusyError.checkArgument(secondValue >= 0L);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Equal only to another NonNegativePair whose two values both match.
     */
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj != null) {
            if (NonNegativePair.class == obj.getClass()) {
                final NonNegativePair pair = (NonNegativePair) obj;
                return firstValue == pair.firstValue && secondValue == pair.secondValue;
            }
        }

        return false;
    }

    public final int hashCode() {
        // Each long is cast to int, keeping only its low 32 bits, before combining. For example,
        // (1, 2) hashes to 1*31+2 = 33.
        return (int) firstValue * 31 + (int) secondValue;
    }


    static {

        // The boundary values 0 and Long.MAX_VALUE both satisfy the checks, so these constructions
        // succeed; ZERO is the (0, 0) pair.
        final NonNegativePair pair = new NonNegativePair(0L, 0L);

        final NonNegativePair pair2 = new NonNegativePair(Long.MAX_VALUE, Long.MAX_VALUE);

        final NonNegativePair pair3 = new NonNegativePair(Long.MAX_VALUE, 0L);

        final NonNegativePair pair4 = new NonNegativePair(0L, Long.MAX_VALUE);

        ZERO = pair;
    }

    public static final NonNegativePair ZERO;
}
