package com.ixvonix.lib;

/** How many units of an ad space loading by cost have loaded so far. */
public final class LoadCounter {
    public int count;
}
