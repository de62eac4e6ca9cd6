/*
 * Builds GetOtherRequestPolicy from the registry's SessionRepository and exposes it as a
 * GetRequestPolicy. It is the third request policy variant produced by closures in this package.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class ServiceProviderInitializeClosure1x127(
    private val registry: ServicesRegistry
) : () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy {
        return GetOtherRequestPolicy(registry.resolveService(ServiceKey("", SessionRepository::class)))
    }
}
