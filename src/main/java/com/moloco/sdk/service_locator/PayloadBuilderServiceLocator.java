/*
 * Keeps one payload builder service, built by a LocatorFactory made with 1 on first read.
 */
package com.moloco.sdk.service_locator;

import com.ixvonix.lib.Lazy;
import com.ixvonix.lib.PromoNotifier;

public abstract class PayloadBuilderServiceLocator {
    public static final Lazy payloadBuilderService = PromoNotifier.lazy(new LocatorFactory(1));
}
