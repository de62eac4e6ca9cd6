/*
 * Builds an InitializeStateNetworkError each time the registry invokes it, passing in the single
 * dependency that the registry resolves from the constructor's parameter type.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.task.InitializeStateNetworkError

/** Provides [InitializeStateNetworkError] */
internal class ServiceProviderInitializeClosure1x191(private val registry: ServicesRegistry) : () -> InitializeStateNetworkError {
    override operator fun invoke(): InitializeStateNetworkError {
        return InitializeStateNetworkError(
            registry.resolveService(),
        )
    }
}
