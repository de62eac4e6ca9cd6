/*
 * Creates the in-app transaction DataStore of ByteStringStore through
 * module.iapTransactionDataStore from the Context and the io_dispatcher Fr.
 * ServiceProviderInitializeClosure1x27 then wraps this store in a data source under the
 * iap_transaction.pb name.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.ixvonix.lib.Fr
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x26(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {

    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
        val key: ServiceKey = ServiceKey("", Context::class)
        val context: Context = registry.resolveService(key)
        val key1: ServiceKey = ServiceKey("io_dispatcher", Fr::class)
        val ioDispatcher: Fr = registry.resolveService(key1)
        return module.iapTransactionDataStore(
            context,
            ioDispatcher
        )
    }
}
