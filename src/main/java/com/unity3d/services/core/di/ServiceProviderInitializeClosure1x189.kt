/*
 * Creates a LegacyLoadUseCase from eight services resolved out of the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.LegacyLoadUseCase

/**
 * Creates [LegacyLoadUseCase]
 */
internal class ServiceProviderInitializeClosure1x189(private val registry: ServicesRegistry) : () -> LegacyLoadUseCase {
    override operator fun invoke(): LegacyLoadUseCase {
        // Arguments are evaluated left to right, and each takes its type from the
        // LegacyLoadUseCase parameter in the matching position.
        return LegacyLoadUseCase(
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
        )
    }
}
