package com.ixvonix.lib;

/**
 * Whether the promotion screens wear the festival skin (their themed colours, banner and back
 * icon); off unless a festival turns it on. prepare() is called before each themed resource is
 * used; the themed resources are the app's own, so there is nothing to load first.
 */
public final class ThemeResources {
    public static boolean enabled = false;

    private ThemeResources() {
    }

    public static void prepare() {
    }
}
