/*
 * Builds the GetIsOfferwallAdReady use case from the OfferwallManager in registry. It uses the
 * same key as ServiceProviderInitializeClosure1x207, so the loading and readiness checks receive
 * whatever manager that key yields.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.GetIsOfferwallAdReady

internal class ServiceProviderInitializeClosure1x208(
    private val registry: ServicesRegistry,
) : () -> GetIsOfferwallAdReady {

    override fun invoke(): GetIsOfferwallAdReady {
        val key: ServiceKey = ServiceKey("", OfferwallManager::class)
        val offerwallManager: OfferwallManager = registry.resolveService(key)
        return GetIsOfferwallAdReady(
            offerwallManager
        )
    }
}
