/*
 * Produces GetAdObject by resolving the AdRepository from the registry and wrapping it in
 * CommonGetAdObject.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.GetAdObject
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x91(private val registry: ServicesRegistry) : Function0<GetAdObject> {
	override fun invoke(): GetAdObject {
		// The repository is fetched on each invoke; whether it is shared with AndroidShow depends
		// on the registry.
		return CommonGetAdObject(
            registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
        )
	}
}
