/*
 * Builds the file cache check from the cache repository and the diagnostic event sender, both
 * looked up in the registry by class.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class ServiceProviderInitializeClosure1x99(private val registry: ServicesRegistry): Function0<GetIsFileCache> {
    override fun invoke(): GetIsFileCache {
        // Each cast throws at once if the registry returns another type.
        return CommonGetIsFileCache(
            registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent
        )
    }
}
