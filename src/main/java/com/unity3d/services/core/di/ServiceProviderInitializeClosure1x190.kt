/*
 * Provides CommonSafeCallbackInvoke as the SafeCallbackInvoke implementation, wired to the
 * dispatcher registered under the name main_dispatcher rather than one resolved by type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonSafeCallbackInvoke
import com.unity3d.ads.core.domain.SafeCallbackInvoke

internal class ServiceProviderInitializeClosure1x190(private val registry: ServicesRegistry) : () -> SafeCallbackInvoke {
    override operator fun invoke(): SafeCallbackInvoke {
        return CommonSafeCallbackInvoke(
            registry.resolveService("main_dispatcher"),
        )
    }
}
