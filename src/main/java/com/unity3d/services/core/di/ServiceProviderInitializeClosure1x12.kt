/*
 * Produces the coroutine scope for scar signals by delegating to
 * UnityAdsModule.scarSignalsCoroutineScope. It passes in dispatchers, an exception handler and a
 * parent job, all taken from the registry.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.CoroutineJob
import com.ixvonix.lib.CoroutineScope
import com.ixvonix.lib.ExceptionHandler
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x12(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // The handler and the job are looked up under the sdk and public_job qualifiers, which
        // must match the names they were registered under.
        return module.scarSignalsCoroutineScope(
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            defaultExceptionHandler = registry.resolveService(ServiceKey("sdk", ExceptionHandler::class)),
            publicJob = registry.resolveService(ServiceKey("public_job", CoroutineJob::class))
        )
    }
}
