/*
 * Supplies CleanAssets as CommonCleanAssets built from the registry's CacheRepository and
 * SendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CleanAssets
import com.unity3d.ads.core.domain.CommonCleanAssets
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x90(private val registry: ServicesRegistry) : Function0<CleanAssets> {
	override fun invoke(): CleanAssets {
		// The dependencies mirror the CacheFile provider, so both use cases act on whatever
		// CacheRepository the registry hands out for that key.
		return CommonCleanAssets(
            registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
	}
}
