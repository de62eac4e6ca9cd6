/*
 * Returns GetOperativeEventRequestPolicy under the GetRequestPolicy interface, built from the
 * registry's SessionRepository. The return type alone does not tell it apart from the init and
 * other request policies built by neighbouring closures.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class ServiceProviderInitializeClosure1x126(
    private val registry: ServicesRegistry
) : () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy {
        return GetOperativeEventRequestPolicy(registry.resolveService(ServiceKey("", SessionRepository::class)))
    }
}
