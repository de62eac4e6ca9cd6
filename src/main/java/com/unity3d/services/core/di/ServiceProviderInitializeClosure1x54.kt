/*
 * Builds the local cache data source as an AndroidLocalCacheDataSource, giving it the registry's
 * CreateFile and GetFileExtensionFromUrl, both under unnamed keys.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidLocalCacheDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetFileExtensionFromUrl

internal class ServiceProviderInitializeClosure1x54(private val registry: ServicesRegistry) :
    Function0<CacheDataSource> {
    /**
     * The two dependencies are passed by position with CreateFile first, so their order must match
     * the constructor's.
     */
    override fun invoke(): CacheDataSource = AndroidLocalCacheDataSource(
        registry.resolveService(ServiceKey("", CreateFile::class)) as CreateFile,
        registry.resolveService(ServiceKey("", GetFileExtensionFromUrl::class)) as GetFileExtensionFromUrl,
    )
}
