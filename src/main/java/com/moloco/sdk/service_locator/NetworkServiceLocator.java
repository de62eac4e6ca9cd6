/*
 * Keeps five lazily built networking services and provides typed or fresh access to two of them.
 */
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;
import com.moloco.sdk.internal.services.NetworkService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFactory;

public abstract class NetworkServiceLocator {
    public static final Lazy networkService = PromoNotifier.lazy(new LocatorFactory(15));
    public static final Lazy adLoader = PromoNotifier.lazy(new LocatorFactory(16));
    public static final Lazy singleThreadExecutor = PromoNotifier.lazy(new LocatorFactory(17));
    public static final Lazy integrityVerifier = PromoNotifier.lazy(new LocatorFactory(18));
    public static final Lazy mediaFactory = PromoNotifier.lazy(new LocatorFactory(19));

    public static MediaFactory createMediaFactory() {
        // Unlike the mediaFactory lazy, which is built once and shared, this builds a new
        // MediaFactory on every call, with false as its second argument.
        return new MediaFactory(com.facebook.appevents.j.a(null), false);
    }

    public static NetworkService getNetworkService() {
        // The cast throws a ClassCastException if the networkService factory yields anything other
        // than a NetworkService.
        return (NetworkService) networkService.getValue();
    }
}
