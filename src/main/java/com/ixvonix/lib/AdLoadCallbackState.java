package com.ixvonix.lib;

/**
 * Whether an ad view's load callback has fired; TaskRunnable2 kind 2 clears it as it hides the
 * view.
 */
public final class AdLoadCallbackState {
    public boolean isAdLoadCallbackFired;
}
