/*
 * Groups the operative, diagnostic and transaction event observers into a single EventObservers
 * value. Each observer comes from the registry, which also builds them through their own closures.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.EventObservers
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.events.TransactionEventObserver

internal class ServiceProviderInitializeClosure1x137(private val registry: ServicesRegistry) : () -> EventObservers {
    override fun invoke(): EventObservers {
        // Resolving EventObservers therefore triggers resolution of all three observers and,
        // through them, of their own dependencies.
        return EventObservers(
            registry.resolveService(ServiceKey("", OperativeEventObserver::class)) as OperativeEventObserver, 
            registry.resolveService(ServiceKey("", DiagnosticEventObserver::class)) as DiagnosticEventObserver, 
            registry.resolveService(ServiceKey("", TransactionEventObserver::class)) as TransactionEventObserver, 
        )
    }
}
