/*
 * Assembles an AlternativeFlowReader from the ConfigurationReader, SessionRepository and
 * MediationTraitsMetadataReader found in the registry, each under its unnamed key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.services.core.configuration.ConfigurationReader

internal class ServiceProviderInitializeClosure1x42(private val registry: ServicesRegistry) :
    Function0<AlternativeFlowReader> {
    /**
     * The lookups run from left to right on every invoke. If the ConfigurationReader lookup or its
     * cast throws, the other two are never resolved.
     */
    override fun invoke(): AlternativeFlowReader = AlternativeFlowReader(
        registry.resolveService(ServiceKey("", ConfigurationReader::class)) as ConfigurationReader,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        registry.resolveService(ServiceKey("", MediationTraitsMetadataReader::class)) as MediationTraitsMetadataReader
    )
}
