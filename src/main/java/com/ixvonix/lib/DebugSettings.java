package com.ixvonix.lib;

/** Developer settings. Off in this build: the sign-in check polls at its normal rate. */
public final class DebugSettings {
    /** Poll the signed-in account every 20 s instead of every 10 s. */
    public static boolean slowPolling = false;

    private DebugSettings() {
    }
}
