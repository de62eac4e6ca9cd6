/*
 * Resolves the Fr registered under default_dispatcher and passes it to a new
 * CleanUpWhenOpportunityExpires, so the cleanup work gets that specific dependency rather than the
 * io_dispatcher one.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Fr
import com.unity3d.ads.core.domain.CleanUpWhenOpportunityExpires

internal class ServiceProviderInitializeClosure1x211(
    private val registry: ServicesRegistry,
) : () -> CleanUpWhenOpportunityExpires {

    override fun invoke(): CleanUpWhenOpportunityExpires {
        val key: ServiceKey = ServiceKey("default_dispatcher", Fr::class)
        val defaultDispatcher: Fr = registry.resolveService(key)
        return CleanUpWhenOpportunityExpires(
            defaultDispatcher
        )
    }
}
