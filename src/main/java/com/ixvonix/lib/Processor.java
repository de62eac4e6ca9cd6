package com.ixvonix.lib;

/**
 * Processes a reward dialog and returns a result.
 */
public interface Processor {
    Object process(final RewardDialog rewardDialog);
}
