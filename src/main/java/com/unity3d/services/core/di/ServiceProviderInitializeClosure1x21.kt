/*
 * Produces the DataStore of ByteStringStore through module.nativeConfigurationDataStore. It
 * resolves the Context first, then the Fr under io_dispatcher. Both must be registered before
 * invoke. This two-argument overload returns the store itself, and
 * ServiceProviderInitializeClosure1x22 later wraps that store in a data source.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.ixvonix.lib.Fr
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ServiceProviderInitializeClosure1x21(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {

    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> {
        val key: ServiceKey = ServiceKey("", Context::class)
        val context: Context = registry.resolveService(key)
        // The io_dispatcher name picks this Fr apart from others of the same class, such as the
        // one under default_dispatcher.
        val key1: ServiceKey = ServiceKey("io_dispatcher", Fr::class)
        val ioDispatcher: Fr = registry.resolveService(key1)
        return module.nativeConfigurationDataStore(
            context,
            ioDispatcher
        )
    }
}
