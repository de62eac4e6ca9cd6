/*
 * Global registry with a mutable SDK instance reference, a singleton INSTANCE and three lazily
 * built services for the app context, the dispatcher and the scope.
 */
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;
import com.moloco.sdk.internal.SdkInstance;

public final class ServiceRegistry {
    /**
     * The field is volatile, so a write from one thread is visible to readers on other threads
     * without locking.
     */
    public static volatile SdkInstance sdkInstance;
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public static final Lazy appContextService = PromoNotifier.lazy(new LocatorFactory(10));
    public static final Lazy dispatcherService = PromoNotifier.lazy(new LocatorFactory(11));
    public static final Lazy scopeService = PromoNotifier.lazy(new LocatorFactory(12));
}
