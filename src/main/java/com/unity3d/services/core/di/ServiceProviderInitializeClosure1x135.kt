/*
 * Produces a TriggerInitializeListener whose only dependency is a Failure instance registered
 * under the "main_dispatcher" qualifier.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Failure
import com.unity3d.ads.core.domain.TriggerInitializeListener

internal class ServiceProviderInitializeClosure1x135(private val registry: ServicesRegistry) : () -> TriggerInitializeListener {
    override fun invoke(): TriggerInitializeListener {
        return TriggerInitializeListener(
            registry.resolveService(ServiceKey("main_dispatcher", Failure::class)) as Failure, 
        )
    }
}
