/*
 * Creates a MediationInitBlobMetadataReader over a JsonStorage taken from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x96(private val registry: ServicesRegistry): Function0<MediationInitBlobMetadataReader> {
    override fun invoke(): MediationInitBlobMetadataReader {
        // The MEMORY name selects the JsonStorage registered under that name.
        return MediationInitBlobMetadataReader(
            registry.resolveService(ServiceKey("MEMORY", JsonStorage::class)) as JsonStorage
        )
    }
}
