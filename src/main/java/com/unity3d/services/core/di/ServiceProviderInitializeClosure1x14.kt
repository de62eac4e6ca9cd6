/*
 * Yields a CoroutineScope by handing three registry entries to the module's omidCoroutineScope
 * factory.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.CoroutineJob
import com.ixvonix.lib.CoroutineScope
import com.ixvonix.lib.ExceptionHandler
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x14(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        // The exception handler is taken from the "sdk" qualifier and the job from "public_job",
        // so the scope's failures and cancellation follow those registered instances.
        return moduleInstance.omidCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers, 
            registry.resolveService(ServiceKey("sdk", ExceptionHandler::class)) as ExceptionHandler, 
            registry.resolveService(ServiceKey("public_job", CoroutineJob::class)) as CoroutineJob, 
        )
    }
}
