/*
 * Creates the Refresh use case from four registry services, passed in this order to
 * AndroidRefresh: the "default_dispatcher" dispatcher, the ad-data refresh request builder, the
 * request policy registered as "ad_req" and the GatewayClient.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.gatewayclient.GatewayClient
import com.ixvonix.lib.Dispatcher
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x85(private val registry: ServicesRegistry) : Function0<Refresh> {
	override fun invoke(): Refresh {
		// GetRequestPolicy is resolved by the "ad_req" name, so changing that key selects a
		// different policy.
		return AndroidRefresh(
            registry.resolveService(ServiceKey("default_dispatcher", Dispatcher::class)) as Dispatcher,
            registry.resolveService(ServiceKey("", GetAdDataRefreshRequest::class)) as GetAdDataRefreshRequest,
            registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
        )
	}
}
