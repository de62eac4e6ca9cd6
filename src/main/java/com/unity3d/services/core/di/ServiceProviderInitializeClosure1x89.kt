/*
 * Builds the CacheFile use case as CommonCacheFile over the CacheRepository and
 * SendDiagnosticEvent from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x89(private val registry: ServicesRegistry) : Function0<CacheFile> {
	override fun invoke(): CacheFile {
		// The CleanAssets provider resolves these same two services in the same order; keep the
		// two in step if either constructor changes.
		return CommonCacheFile(
            registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
	}
}
