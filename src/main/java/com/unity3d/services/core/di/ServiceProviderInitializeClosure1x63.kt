/*
 * Wraps the DataStore registered as "universal_request.pb" in a new UniversalRequestDataSource.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.datastore.UniversalRequestStoreOuterClass

internal class ServiceProviderInitializeClosure1x63(
    private val registry: ServicesRegistry,
) : () -> UniversalRequestDataSource {
    override fun invoke(): UniversalRequestDataSource {
        // Because of type erasure, only the DataStore part of this cast is checked at runtime, so
        // a store with another element type would fail later, when it is used.
        return UniversalRequestDataSource(
            registry.resolveService(ServiceKey("universal_request.pb", DataStore::class)) as DataStore<UniversalRequestStoreOuterClass.UniversalRequestStore>,
        )
    }
}
