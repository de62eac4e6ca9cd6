/*
 * Wraps the native configuration DataStore, fetched by name from registry, in a
 * ByteStringDataSource through the one-argument module.nativeConfigurationDataStore overload.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x22(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> ByteStringDataSource {

    override fun invoke(): ByteStringDataSource {
        // DataStore::class carries no type argument, so only the name native_configuration.pb
        // separates this store from the glinfo.pb and iap_transaction.pb stores. The declared type
        // of dataStore decides what the result is treated as.
        val key: ServiceKey = ServiceKey("native_configuration.pb", DataStore::class)
        val dataStore: DataStore<ByteStringStoreOuterClass.ByteStringStore> = registry.resolveService(key)
        return module.nativeConfigurationDataStore(
            dataStore,
        )
    }
}
