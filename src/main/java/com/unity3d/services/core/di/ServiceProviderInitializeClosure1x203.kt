/*
 * Provides AndroidGetLifecycleFlow under its concrete class type, constructing it from a single
 * service the registry resolves by type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetLifecycleFlow

internal class ServiceProviderInitializeClosure1x203(private val registry: ServicesRegistry) : () -> AndroidGetLifecycleFlow {
    override operator fun invoke(): AndroidGetLifecycleFlow {
        return AndroidGetLifecycleFlow(
            registry.resolveService(),
        )
    }
}
