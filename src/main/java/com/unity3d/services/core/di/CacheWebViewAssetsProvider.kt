/*
 * Creates the CacheWebViewAssets service, returning the AndroidCacheWebViewAssets implementation
 * built from the cache and session repositories found in the registry.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidCacheWebViewAssets
import com.unity3d.ads.core.domain.CacheWebViewAssets

internal class CacheWebViewAssetsProvider(private val registry: ServicesRegistry) :
    KotlinLambda<CacheWebViewAssets>(0), ResultProvider<CacheWebViewAssets> {

    override fun invoke(): CacheWebViewAssets {
        // Both repositories are looked up on each call to invoke, in constructor order: the cache
        // repository first, then the session repository.
        return AndroidCacheWebViewAssets(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(CacheRepository::class.java))) as CacheRepository, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SessionRepository::class.java))) as SessionRepository)
    }
}
