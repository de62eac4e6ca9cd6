package com.ixvonix.lib;

/**
 * The app's skin: whether a skin other than the default one is on, and the current one. No skin
 * is offered in this build, so the default look stays (enabled is false).
 */
public final class SkinManager {
    public static boolean enabled = false;

    private SkinManager() {
    }

    /** The skin in use; the default one, of which the callers read nothing. */
    public static SkinManager current() {
        return null;
    }
}
