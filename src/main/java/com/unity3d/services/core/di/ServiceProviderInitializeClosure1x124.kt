/*
 * Returns GetInitRequestPolicy as a GetRequestPolicy, built from the registry's SessionRepository.
 * Neighbouring closures return the operative event and other variants of the same interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class ServiceProviderInitializeClosure1x124(
    private val registry: ServicesRegistry
) : () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy {
        return GetInitRequestPolicy(registry.resolveService(ServiceKey("", SessionRepository::class)))
    }
}
