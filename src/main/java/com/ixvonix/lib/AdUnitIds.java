package com.ixvonix.lib;

/** Ad unit ids by their resource name. */
public final class AdUnitIds {
    private AdUnitIds() {
    }

    /** The ad unit id that the string resource named name gives (AdCache resolves and caches it). */
    public static String byName(String name) {
        return AdCache.getAdId(name);
    }

    /** byName under the names that the banner views call it by. */
    public static String get(String name) {
        return AdCache.getAdId(name);
    }

    public static String getAdUnitId(String name) {
        return AdCache.getAdId(name);
    }
}
