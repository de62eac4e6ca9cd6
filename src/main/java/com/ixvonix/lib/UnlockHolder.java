package com.ixvonix.lib;

/**
 * Shared between an unlock's ad callbacks: set once the rewarded ad has started, so that closing
 * it unlocks the task and a failure clears it.
 */
public final class UnlockHolder {
    public boolean inProgress;
}
