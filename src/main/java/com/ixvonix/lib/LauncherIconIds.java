package com.ixvonix.lib;

/**
 * Holds the resource id of the launcher icon.
 */
public abstract class LauncherIconIds {
    // Resource id of the launcher icon.
    public static int ic_launcher = 2131755009;
}
