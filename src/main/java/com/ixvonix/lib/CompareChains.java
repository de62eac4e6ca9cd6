package com.ixvonix.lib;

import com.google.common.collect.ComparisonChain;

/**
 * Starts Guava comparison chains: the active chain, that has not decided yet, and a chain that
 * starts from a comparison already made.
 */
public final class CompareChains {
    public static final ComparisonChain active = ComparisonChain.start();

    private CompareChains() {
    }

    /** A chain decided by the given result unless it is 0. */
    public static ComparisonChain fromResult(int result) {
        return active.compare(result, 0);
    }
}
