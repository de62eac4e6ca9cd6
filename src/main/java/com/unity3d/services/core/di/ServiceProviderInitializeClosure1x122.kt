/*
 * Builds a GetCachedAsset from the cache repository, the Android Context and the
 * CacheWebViewAssets use case, all fetched from the registry on invoke.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheWebViewAssets
import com.unity3d.ads.core.domain.GetCachedAsset

internal class ServiceProviderInitializeClosure1x122(
    private val registry: ServicesRegistry
) : () -> GetCachedAsset {
    override fun invoke(): GetCachedAsset {
        // Context is resolved like any other service, so an Android Context must be registered
        // before this closure runs.
        return GetCachedAsset(
            cacheRepository = registry.resolveService(ServiceKey("", CacheRepository::class)),
            context = registry.resolveService(ServiceKey("", Context::class)),
            cacheWebViewAssets = registry.resolveService(ServiceKey("", CacheWebViewAssets::class))
        )
    }
}
