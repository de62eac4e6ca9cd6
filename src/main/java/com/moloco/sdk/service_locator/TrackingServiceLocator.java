/*
 * Keeps seven lazily built tracking-related services, each made by a LocatorFactory the first time
 * its value is read. The getters cast the tracking and session services to their concrete types.
 */
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;
import com.moloco.sdk.internal.services.SessionService;
import com.moloco.sdk.internal.services.TrackingService;

public abstract class TrackingServiceLocator {
    public static final Lazy trackingService = PromoNotifier.lazy(new LocatorFactory(3));
    public static final Lazy sessionService = PromoNotifier.lazy(new LocatorFactory(4));
    public static final Lazy callExecutorService = PromoNotifier.lazy(new LocatorFactory(5));
    public static final Lazy responseBuilderService = PromoNotifier.lazy(new LocatorFactory(6));
    public static final Lazy analyticsReporterConfigProvider = PromoNotifier.lazy(new LocatorFactory(7));
    public static final Lazy tokenRegistrarFactory = PromoNotifier.lazy(new LocatorFactory(8));
    public static final Lazy collectReporterService = PromoNotifier.lazy(new LocatorFactory(9));

    /**
     * The cast throws a ClassCastException if the factory yields anything other than a
     * TrackingService, and every call returns the same instance.
     */
    public static TrackingService getTrackingService() {
        return (TrackingService) trackingService.getValue();
    }

    /**
     * This reads the shared sessionService lazy, so the session service is built only when the
     * first caller reads it.
     */
    public static SessionService getSessionService() {
        return (SessionService) sessionService.getValue();
    }
}
