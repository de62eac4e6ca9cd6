/*
 * Supplies ShouldAllowInitialization through CommonShouldAllowInitialization, whose five
 * constructor arguments all come from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonShouldAllowInitialization
import com.unity3d.ads.core.domain.ShouldAllowInitialization

internal class ServiceProviderInitializeClosure1x197(private val registry: ServicesRegistry) :
    () -> ShouldAllowInitialization {
    override operator fun invoke(): ShouldAllowInitialization {
        // No names are passed, so each argument is matched by the parameter type at its position,
        // and two parameters of one type would both go through the same unnamed lookup.
        return CommonShouldAllowInitialization(
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
        )
    }
}
