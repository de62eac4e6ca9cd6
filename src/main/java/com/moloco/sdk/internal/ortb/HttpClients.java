/*
 * Exposes one static clients value, created by LazyKt.lazy around a ServiceFactory built with
 * argument 4.
 */
package com.moloco.sdk.internal.ortb;

import com.ixvonix.lib.LazyKt;
import com.ixvonix.lib.PromoNotifier;
import com.moloco.sdk.acm.http.ServiceFactory;

public abstract class HttpClients {
    public static final PromoNotifier clients = LazyKt.lazy(new ServiceFactory(4));
}
