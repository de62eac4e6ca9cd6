/*
 * Builds the DeveloperConsentRepository as an AndroidDeveloperConsentRepository over the
 * registry's DeveloperConsentDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository

internal class ServiceProviderInitializeClosure1x73(
    private val registry: ServicesRegistry,
) : () -> DeveloperConsentRepository {
    override fun invoke(): DeveloperConsentRepository {
        // The consent data source is resolved on each invoke, so whether instances are shared
        // depends on how the registry returns its entries.
        return AndroidDeveloperConsentRepository(
            registry.resolveService(ServiceKey("", DeveloperConsentDataSource::class)) as DeveloperConsentDataSource,
        )
    }
}
