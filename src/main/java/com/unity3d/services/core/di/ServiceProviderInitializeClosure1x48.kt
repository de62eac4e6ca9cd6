/*
 * Builds the store data source as an AndroidStoreDataSource over the registry's unnamed Context
 * and returns it typed as StoreDataSource, so callers see only that interface.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidStoreDataSource
import com.unity3d.ads.core.data.datasource.StoreDataSource

internal class ServiceProviderInitializeClosure1x48(private val registry: ServicesRegistry) :
    Function0<StoreDataSource> {
    override fun invoke(): StoreDataSource = AndroidStoreDataSource(
        registry.resolveService(ServiceKey("", Context::class)) as Context,
    )
}
