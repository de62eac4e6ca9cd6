/*
 * Resolves the DataStore named iap_transaction.pb and hands it to the one-argument
 * module.iapTransactionDataStore overload, which returns a ByteStringDataSource.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x27(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> ByteStringDataSource {

    override fun invoke(): ByteStringDataSource {
        // Because DataStore::class is erased, a misspelt name here would silently fetch no store
        // or the wrong one instead of failing at compile time.
        val key: ServiceKey = ServiceKey("iap_transaction.pb", DataStore::class)
        val dataStore: DataStore<ByteStringStoreOuterClass.ByteStringStore> = registry.resolveService(key)
        return module.iapTransactionDataStore(
            dataStore,
        )
    }
}
