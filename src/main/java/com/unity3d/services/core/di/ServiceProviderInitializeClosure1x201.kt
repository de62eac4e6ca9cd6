/*
 * Constructs FocusRepository from one service resolved by type and the dispatcher registered as
 * default_dispatcher, so that exact string must match a registration.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.FocusRepository

/**
 * Provider defines dependencies for [FocusRepository] and initializes it.
 */
internal class ServiceProviderInitializeClosure1x201(private val registry: ServicesRegistry) : () -> FocusRepository {
    override operator fun invoke(): FocusRepository {
        return FocusRepository(
            registry.resolveService(),
            registry.resolveService("default_dispatcher"),
        )
    }
}
