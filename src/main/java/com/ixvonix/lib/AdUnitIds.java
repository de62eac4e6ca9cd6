package com.ixvonix.lib;

/** Ad unit ids by their resource name. */
public final class AdUnitIds {
    private AdUnitIds() {
    }

    /** The ad unit id that the string resource named name gives (AdCache resolves and caches it). */
    public static String byName(String name) {
        return AdCache.getAdId(name);
    }
}
