package com.ixvonix.lib;

/**
 * Shared between a module unlock's ad callbacks: set once the reward is earned, read when the ad
 * closes to decide whether the task unlocks.
 */
public final class ViewState {
    public boolean value;
}
