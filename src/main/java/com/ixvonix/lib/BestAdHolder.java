package com.ixvonix.lib;

/** The dearest loaded unit an ad space loading by cost has found so far; null before any. */
public final class BestAdHolder {
    public AdType2 unit;

    /** Keeps the unit if it is the first or worth strictly more than the one kept. */
    public void offer(AdType2 candidate) {
        if (unit == null || Double.compare(unit.cost, candidate.cost) < 0) {
            unit = candidate;
        }
    }
}
