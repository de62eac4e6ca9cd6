/*
 * Produces the ByteStringStore DataStore by delegating to UnityAdsModule.privacyFsmDataStore,
 * passing one service resolved by type and the dispatcher registered under the io_dispatcher name.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x19(private val module: UnityAdsModule, private val registry: ServicesRegistry) : () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {
    override operator fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
        return module.privacyFsmDataStore(
            registry.resolveService(),
            registry.resolveService("io_dispatcher"),
        )
    }
}
