/*
 * Delegates to the module's showCoroutineScope with the SDK dispatchers, the "sdk" exception
 * handler and the "public_job" job resolved from the registry.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.CoroutineJob
import com.ixvonix.lib.ExceptionHandler
import com.ixvonix.lib.CoroutineScope
import com.unity3d.services.core.domain.ISDKDispatchers
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x9(private val module: UnityAdsModule, private val registry: ServicesRegistry) : Function0<CoroutineScope> {
	override fun invoke(): CoroutineScope {
		// The module is held alongside the registry because the module builds the scope; it is not
		// constructed here.
		return module.showCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", ExceptionHandler::class)) as ExceptionHandler,
            registry.resolveService(ServiceKey("public_job", CoroutineJob::class)) as CoroutineJob,
		)
	}
}
