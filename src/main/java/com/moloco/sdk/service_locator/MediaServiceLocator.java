/*
 * Holds one lazily built media service and builds new media cache services on demand from objects
 * held by other locators.
 */
package com.moloco.sdk.service_locator;

import com.facebook.internal.v;
import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;
import com.moloco.sdk.acm.http.ServiceFactory;
import com.moloco.sdk.internal.error.ErrorReportingService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheRepository;

public abstract class MediaServiceLocator {
    public static final Lazy mediaServiceLazy = PromoNotifier.lazy(new ServiceFactory(25));

    // Creates a new media cache service on every call
    public static v createMediaCacheService() {
        // The first call here initialises the shared cache repository and the error reporter, if
        // nothing has read them before. Every call passes those same shared objects to a new v.
        MediaCacheRepository mediaCacheRepository =
                (MediaCacheRepository) MediaRendererServiceLocator.mediaCacheRepository.getValue();
        ErrorReportingService errorReportingService = CoreServiceLocator.getErrorReportingService();
        return new v(11, mediaCacheRepository, errorReportingService);
    }
}
