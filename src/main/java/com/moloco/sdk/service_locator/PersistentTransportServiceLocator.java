/*
 * Keeps four lazily built services for persistent transport, each made by a LocatorFactory the
 * first time its value is read. The getters return two of them cast to their concrete types.
 */
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.ClientHolder;
import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

public abstract class PersistentTransportServiceLocator {
    public static final Lazy schedulerService = PromoNotifier.lazy(new LocatorFactory(20));
    public static final Lazy executorService = PromoNotifier.lazy(new LocatorFactory(21));
    public static final Lazy mediaService = PromoNotifier.lazy(new LocatorFactory(22));
    public static final Lazy persistentTransport = PromoNotifier.lazy(new LocatorFactory(23));

    public static ClientHolder getSchedulerService() {
        // The cast throws a ClassCastException if the factory yields anything other than a
        // ClientHolder, and repeated calls return the one shared instance.
        return (ClientHolder) schedulerService.getValue();
    }

    public static PersistentTransport getPersistentTransport() {
        return (PersistentTransport) persistentTransport.getValue();
    }
}
