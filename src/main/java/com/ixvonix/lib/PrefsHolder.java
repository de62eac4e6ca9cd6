package com.ixvonix.lib;

/** The Prefs function that the splash installs for the process. */
public final class PrefsHolder {
    public static Prefs prefs;

    private PrefsHolder() {
    }
}
