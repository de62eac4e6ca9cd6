/*
 * Provides the Nr service by passing the registry's ISDKDispatchers, the Hr named "sdk" and the
 * Gq0 named "public_job" to the module's initCoroutineScope.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Gq0
import com.ixvonix.lib.Hr
import com.ixvonix.lib.Nr
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x7(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> Nr {
    override fun invoke(): Nr {
        // The resolves run in the listed order, and their names must match the names the entries
        // were registered under.
        return module.initCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", Hr::class)) as Hr,
            registry.resolveService(ServiceKey("public_job", Gq0::class)) as Gq0,
        )
    }
}
