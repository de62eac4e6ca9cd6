/*
 * Creates a CommonCoroutineTimer and exposes it as the CoroutineTimer interface, so callers depend
 * on the interface while this provider picks the implementation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer

/** Provides a [CoroutineTimer] running on the default dispatcher */
internal class ServiceProviderInitializeClosure1x192(private val registry: ServicesRegistry) : () -> CoroutineTimer {
    override operator fun invoke(): CoroutineTimer {
        return CommonCoroutineTimer(
            registry.resolveService("default_dispatcher"),
        )
    }
}
