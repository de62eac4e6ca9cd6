/*
 * Builds the MediationDataSource service as an AndroidMediationDataSource backed by a JsonStorage
 * taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.AndroidMediationDataSource
import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x58(
    private val registry: ServicesRegistry,
) : () -> MediationDataSource {
    override fun invoke(): MediationDataSource {
        // Only the JsonStorage registered under the "MEMORY" name is used here, so other
        // JsonStorage entries never reach this source.
        return AndroidMediationDataSource(
            registry.resolveService(ServiceKey("MEMORY", JsonStorage::class)) as JsonStorage,
        )
    }
}
