/*
 * Builds ExecuteAdViewerRequest from the "io_dispatcher" dispatcher, the HttpClient and the
 * GetCachedAsset use case, all resolved from the registry at the moment of invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetCachedAsset
import com.unity3d.services.core.network.core.HttpClient
import com.ixvonix.lib.Dispatcher
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x82(private val registry: ServicesRegistry) : Function0<ExecuteAdViewerRequest> {
	override fun invoke(): ExecuteAdViewerRequest {
		// Resolution happens per call, so each invoke fetches whatever the registry currently
		// holds for these keys.
		return AndroidExecuteAdViewerRequest(
            registry.resolveService(ServiceKey("io_dispatcher", Dispatcher::class)) as Dispatcher,
            registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient,
            registry.resolveService(ServiceKey("", GetCachedAsset::class)) as GetCachedAsset,
        )
	}
}
