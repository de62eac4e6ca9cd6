package com.ixvonix.lib;

/** Null-safe ordering of comparable values, nulls first (as Kotlin's compareValues). */
public final class ValueComparisons {
    private ValueComparisons() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
