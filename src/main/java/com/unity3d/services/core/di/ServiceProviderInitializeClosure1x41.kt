/*
 * Creates a MediationTraitsMetadataReader over the JsonStorage registered under the name "MEMORY",
 * not under the "PUBLIC" or "PRIVATE" names that other closures use.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader
import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x41(private val registry: ServicesRegistry) :
    Function0<MediationTraitsMetadataReader> {
    override fun invoke(): MediationTraitsMetadataReader = MediationTraitsMetadataReader(
        registry.resolveService(ServiceKey("MEMORY", JsonStorage::class)) as JsonStorage,
    )
}
