/*
 * Supplies a DataMigration over ByteStringStore in the form of a FetchGLInfoDataMigration built
 * from the registry's GetOpenGLRendererInfo.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataMigration
import com.unity3d.ads.core.data.datasource.FetchGLInfoDataMigration
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x62(
    private val registry: ServicesRegistry,
) : () -> DataMigration<ByteStringStoreOuterClass.ByteStringStore> {
    override fun invoke(): DataMigration<ByteStringStoreOuterClass.ByteStringStore> {
        // The declared return type fixes the migration's store type, so FetchGLInfoDataMigration
        // must fit DataMigration of ByteStringStore for this to compile.
        return FetchGLInfoDataMigration(
            registry.resolveService(ServiceKey("", GetOpenGLRendererInfo::class)) as GetOpenGLRendererInfo,
        )
    }
}
