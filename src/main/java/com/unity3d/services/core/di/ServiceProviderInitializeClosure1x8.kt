/*
 * Delegates to the module's loadCoroutineScope, feeding it the SDK dispatchers, the exception
 * handler registered as "sdk" and the job registered as "public_job".
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.CoroutineJob
import com.ixvonix.lib.ExceptionHandler
import com.ixvonix.lib.CoroutineScope
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x8(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<CoroutineScope> {
	override fun invoke(): CoroutineScope {
		// ServiceProviderInitializeClosure1x9 resolves the same three keys and differs only by
		// calling showCoroutineScope instead.
		return module.loadCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", ExceptionHandler::class)) as ExceptionHandler,
            registry.resolveService(ServiceKey("public_job", CoroutineJob::class)) as CoroutineJob,
		)
	}
}
