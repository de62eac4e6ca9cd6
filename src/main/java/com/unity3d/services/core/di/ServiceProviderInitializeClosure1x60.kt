/*
 * Builds the CacheDataSource that AndroidRemoteCacheDataSource implements from four registry
 * entries. The same CreateFile and the same "io_dispatcher" Fr are also resolved for the cache
 * repository further down.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Fr
import com.unity3d.ads.core.data.datasource.AndroidRemoteCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl
import com.unity3d.services.core.network.core.HttpClient

internal class ServiceProviderInitializeClosure1x60(
    private val registry: ServicesRegistry,
) : () -> CacheDataSource {
    override fun invoke(): CacheDataSource {
        // The four dependencies are resolved in the listed order, and each as cast fails at once
        // if its entry has the wrong type.
        return AndroidRemoteCacheDataSource(
            registry.resolveService(ServiceKey("io_dispatcher", Fr::class)) as Fr,
            registry.resolveService(ServiceKey("", CreateFile::class)) as CreateFile,
            registry.resolveService(ServiceKey("", GetFileExtensionFromUrl::class)) as GetFileExtensionFromUrl,
            registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient,
        )
    }
}
