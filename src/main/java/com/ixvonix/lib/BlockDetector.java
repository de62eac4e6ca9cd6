package com.ixvonix.lib;

/** The block monitor's settings: a main-thread message that runs longer than this is a block. */
public final class BlockDetector {
    public final int blockThresholdMillis = 1000;
}
