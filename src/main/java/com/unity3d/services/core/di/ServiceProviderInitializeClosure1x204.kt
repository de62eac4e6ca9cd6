/*
 * Builds AndroidHandleFocusCounters from three services resolved by type plus the dispatcher
 * registered as default_dispatcher, the same name the FocusRepository and CoroutineTimer providers
 * request.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidHandleFocusCounters

internal class ServiceProviderInitializeClosure1x204(private val registry: ServicesRegistry) : () -> AndroidHandleFocusCounters {
    override operator fun invoke(): AndroidHandleFocusCounters {
        return AndroidHandleFocusCounters(
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService("default_dispatcher"),
        )
    }
}
