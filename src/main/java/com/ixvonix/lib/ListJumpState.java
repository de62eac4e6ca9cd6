package com.ixvonix.lib;

/** Whether the user left an empty collection for the library, to collect tasks there. */
public final class ListJumpState {
    public static boolean pendingCollectJump;

    private ListJumpState() {
    }
}
