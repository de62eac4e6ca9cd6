/*
 * Provides AndroidGetIsAdActivity under its concrete type rather than an interface, with one
 * dependency resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetIsAdActivity

internal class ServiceProviderInitializeClosure1x202(private val registry: ServicesRegistry) : () -> AndroidGetIsAdActivity {
    override operator fun invoke(): AndroidGetIsAdActivity {
        return AndroidGetIsAdActivity(
            registry.resolveService(),
        )
    }
}
