/*
 * Keeps five lazily built core services as static fields: four are made by ServiceFactory and one
 * by LocatorFactory. Each one is built the first time its getValue runs. The two getters cast that
 * shared value to its concrete type.
 */
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;
import com.moloco.sdk.acm.http.ServiceFactory;
import com.moloco.sdk.internal.error.ErrorReportingService;
import com.moloco.sdk.internal.services.StorageService;

public abstract class CoreServiceLocator {
    public static final Lazy clientService = PromoNotifier.lazy(new ServiceFactory(26));
    public static final Lazy schedulerService = PromoNotifier.lazy(new ServiceFactory(27));
    public static final Lazy dataService = PromoNotifier.lazy(new ServiceFactory(28));
    public static final Lazy errorReportingService = PromoNotifier.lazy(new ServiceFactory(29));
    public static final Lazy lifecycleService = PromoNotifier.lazy(new LocatorFactory(0));

    public static StorageService getDataService() {
        // The cast throws a ClassCastException if the dataService factory yields anything other
        // than a StorageService.
        return (StorageService) dataService.getValue();
    }

    public static ErrorReportingService getErrorReportingService() {
        return (ErrorReportingService) errorReportingService.getValue();
    }
}
