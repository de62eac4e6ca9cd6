/*
 * Function applied to an HttpHeaders receiver that fills request headers from values captured at
 * construction. It first passes the headers, the service config's app config and the mediation
 * info to h.g, then adds the app bundle header from the app info, and always returns Unit.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.jvm.functions.Function1;
import com.ixvonix.lib.HttpHeaders;
import com.ixvonix.lib.Intrinsics;
import kotlin.Unit;
import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.ServiceConfig;
import com.moloco.sdk.publisher.MediationInfo;

public final class AppBundleHeaders implements Function1 {
    public final ServiceConfig services;
    public final MediationInfo mediationInfo;
    public final AppInfo appInfo;

    /**
     * The runner argument is not stored; only the service config, mediation info and app info are
     * kept for invoke.
     */
    public AppBundleHeaders(InitRunner runner, ServiceConfig serviceConfig, MediationInfo mediationInfo, AppInfo appInfo) {
        this.services = serviceConfig;
        this.mediationInfo = mediationInfo;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpHeaders httpHeaders = (HttpHeaders) obj;
        // Rejects a null receiver before any header is written.
        Intrinsics.checkNotNullParameter(httpHeaders, "$this$headers");
        com.facebook.appevents.h.g(httpHeaders, this.services.appConfig, this.mediationInfo);
        httpHeaders.add("X-Moloco-App-Bundle", this.appInfo.bundleId);
        return Unit.INSTANCE;
    }
}
