/*
 * Resolves the Nr stored in registry under the offerwall_scope key and wraps it in a new
 * OfferwallAdapterBridge, which it returns whenever this () -> OfferwallAdapterBridge factory is
 * invoked.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Nr
import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge

internal class ServiceProviderInitializeClosure1x205(
    private val registry: ServicesRegistry,
) : () -> OfferwallAdapterBridge {

    override fun invoke(): OfferwallAdapterBridge {
        val key: ServiceKey = ServiceKey("offerwall_scope", Nr::class)
        val scope: Nr = registry.resolveService(key)
        return OfferwallAdapterBridge(
            scope
        )
    }
}
