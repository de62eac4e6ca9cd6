/*
 * Looks up an OfferwallAdapterBridge in registry and returns a new AndroidOfferwallManager around
 * it, typed as the OfferwallManager interface. An OfferwallAdapterBridge, such as one built by
 * ServiceProviderInitializeClosure1x205, must be resolvable before invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOfferwallManager
import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

internal class ServiceProviderInitializeClosure1x206(
    private val registry: ServicesRegistry,
) : () -> OfferwallManager {

    override fun invoke(): OfferwallManager {
        val key: ServiceKey = ServiceKey("", OfferwallAdapterBridge::class)
        val adapterBridge: OfferwallAdapterBridge = registry.resolveService(key)
        // Callers see only the OfferwallManager interface, so the Android implementation can
        // change without touching the consumers of this key.
        return AndroidOfferwallManager(
            adapterBridge
        )
    }
}
