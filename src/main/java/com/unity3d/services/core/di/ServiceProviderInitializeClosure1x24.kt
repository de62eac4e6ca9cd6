/*
 * Fetches the store named glinfo.pb from registry and turns it into a ByteStringDataSource through
 * the one-argument module.glInfoDataStore overload.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x24(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> ByteStringDataSource {

    override fun invoke(): ByteStringDataSource {
        // The name glinfo.pb, not the erased DataStore class, is what makes this key differ from
        // the other DataStore keys.
        val key: ServiceKey = ServiceKey("glinfo.pb", DataStore::class)
        val dataStore: DataStore<ByteStringStoreOuterClass.ByteStringStore> = registry.resolveService(key)
        return module.glInfoDataStore(
            dataStore,
        )
    }
}
