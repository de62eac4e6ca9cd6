/*
 * Produces the coroutine scope for offerwall signals through
 * UnityAdsModule.offerwallSignalsCoroutineScope. It feeds that method the same dispatchers, sdk
 * exception handler and public_job parent job that the scar signals closure uses.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.CoroutineJob
import com.ixvonix.lib.CoroutineScope
import com.ixvonix.lib.ExceptionHandler
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x13(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // Only the module method differs from closure 1x12, so any change to these shared inputs
        // affects both scopes.
        return module.offerwallSignalsCoroutineScope(
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            defaultExceptionHandler = registry.resolveService(ServiceKey("sdk", ExceptionHandler::class)),
            publicJob = registry.resolveService(ServiceKey("public_job", CoroutineJob::class))
        )
    }
}
