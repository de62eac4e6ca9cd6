/*
 * Keeps one analytics service, built by a LocatorFactory made with 24 the first time its value is
 * read.
 */
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;

public abstract class AnalyticsServiceLocator {
    public static final Lazy androidAnalyticsService = PromoNotifier.lazy(new LocatorFactory(24));
}
