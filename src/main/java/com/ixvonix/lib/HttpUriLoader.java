/*
 * Turns a Uri into an HttpUriFetcher when its scheme is http or https, passing along both caches
 * and the caching switch; any other scheme yields null.
 */
package com.ixvonix.lib;

import android.net.Uri;

public final class HttpUriLoader implements FetcherFactory {
    public final PromoNotifier memoryCache;
    public final PromoNotifier diskCache;
    public final boolean cacheEnabled;

    public HttpUriLoader(PromoNotifier memoryCacheFactory, PromoNotifier diskCacheFactory, boolean cachingEnabled) {
        this.memoryCache = memoryCacheFactory;
        this.diskCache = diskCacheFactory;
        this.cacheEnabled = cachingEnabled;
    }

    @Override
    public final SourceProvider createFetcher(Object uriObj, ImageRequestOptions options) {
        // The cast throws ClassCastException if anything other than a Uri is passed.
        Uri uri = (Uri) uriObj;
        String scheme = uri.getScheme();
        if (Checks.areEqual(scheme, "http") || Checks.areEqual(scheme, "https")) {
            return new HttpUriFetcher(uri.toString(), options, memoryCache, diskCache, cacheEnabled);
        }
        return null;
    }
}
