/*
 * Builds the LoadOfferwallAd use case from the OfferwallManager that registry returns for its
 * OfferwallManager key. It makes one lookup and one constructor call on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.domain.offerwall.LoadOfferwallAd

internal class ServiceProviderInitializeClosure1x207(
    private val registry: ServicesRegistry,
) : () -> LoadOfferwallAd {

    override fun invoke(): LoadOfferwallAd {
        val key: ServiceKey = ServiceKey("", OfferwallManager::class)
        val offerwallManager: OfferwallManager = registry.resolveService(key)
        return LoadOfferwallAd(
            offerwallManager
        )
    }
}
