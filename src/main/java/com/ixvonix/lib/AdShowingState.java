package com.ixvonix.lib;

/** Whether a full screen ad is on screen; a screen clears it when it stops. */
public final class AdShowingState {
    public static boolean isAdShowing;

    private AdShowingState() {
    }
}
