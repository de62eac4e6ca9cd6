package com.ixvonix.lib;

/** Per-process session flags. */
public final class SessionState {
    /** True while the purchases still have to be synced with the server in this session. */
    public static boolean purchaseCheckPending = true;

    private SessionState() {
    }
}
