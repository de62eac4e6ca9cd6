/*
 * Returns module.defaultDispatcher() directly and needs no registry lookups at all.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Fr

internal class ServiceProviderInitializeClosure1x3(
    private val module: UnityAdsModule,
) : () -> Fr {

    override fun invoke(): Fr {
        return module.defaultDispatcher()
    }
}
