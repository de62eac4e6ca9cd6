/*
 * Builds the DataStore of UniversalRequestStore through module.universalRequestDataStore, using
 * the resolved Context and the Fr under io_dispatcher. Unlike the ByteStringStore providers, its
 * store holds a different protobuf message type, and it takes no migration.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.ixvonix.lib.Fr
import com.unity3d.ads.datastore.UniversalRequestStoreOuterClass

internal class ServiceProviderInitializeClosure1x25(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> DataStore<UniversalRequestStoreOuterClass.UniversalRequestStore> {

    override fun invoke(): DataStore<UniversalRequestStoreOuterClass.UniversalRequestStore> {
        val key: ServiceKey = ServiceKey("", Context::class)
        val context: Context = registry.resolveService(key)
        val key1: ServiceKey = ServiceKey("io_dispatcher", Fr::class)
        val ioDispatcher: Fr = registry.resolveService(key1)
        return module.universalRequestDataStore(
            context,
            ioDispatcher
        )
    }
}
