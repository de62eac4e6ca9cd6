/*
 * Builds a LegacyShowUseCase by resolving its seven collaborators from the shared
 * ServicesRegistry, each keyed by an empty qualifier plus its class. Every call to invoke repeats
 * all seven lookups, so the registry, not this closure, controls how instances are reused.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyShowUseCase
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

internal class ServiceProviderInitializeClosure1x132(private val registry: ServicesRegistry) : () -> LegacyShowUseCase {
    override fun invoke(): LegacyShowUseCase {
        // Arguments are positional and must stay in the constructor's order. Each cast throws
        // ClassCastException if the registry hands back an object of another type.
        return LegacyShowUseCase(
            registry.resolveService(ServiceKey("", Show::class)) as Show, 
            registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository, 
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent, 
            registry.resolveService(ServiceKey("", GetOperativeEventApi::class)) as GetOperativeEventApi, 
            registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState, 
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository, 
            registry.resolveService(ServiceKey("", SafeCallbackInvoke::class)) as SafeCallbackInvoke, 
        )
    }
}
