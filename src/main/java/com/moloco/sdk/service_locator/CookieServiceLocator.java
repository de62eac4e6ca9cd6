/*
 * Keeps one cookie service, built by a LocatorFactory made with 2 on first read.
 */
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;

public abstract class CookieServiceLocator {
    public static final Lazy cookieService = PromoNotifier.lazy(new LocatorFactory(2));
}
