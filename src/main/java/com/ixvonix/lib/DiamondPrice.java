package com.ixvonix.lib;

/**
 * Diamond prices of what the library sells for diamonds: the unlock dialog offers a locked task
 * for {@link #unlockTask} diamonds (the store sells packs of 400, 1000 and 2000).
 */
public final class DiamondPrice {
    public static final int unlockTask = 100;

    private DiamondPrice() {
    }
}
