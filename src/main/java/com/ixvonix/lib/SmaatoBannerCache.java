package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The Smaato banner views that are loading or loaded, by ad unit id: a new banner for an id
 * replaces (and destroys) the last one, and a failed or expired one is destroyed and removed.
 */
public final class SmaatoBannerCache {
    public static final ConcurrentHashMap bannerViews = new ConcurrentHashMap();

    private SmaatoBannerCache() {
    }
}
