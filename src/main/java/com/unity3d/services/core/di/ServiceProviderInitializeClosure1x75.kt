/*
 * Supplies a DiagnosticEventRepository each time it is invoked. It resolves a timer, a request
 * builder and the "default_dispatcher" dispatcher from the shared registry and hands them to the
 * Android implementation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.utils.CoroutineTimer
import com.ixvonix.lib.Dispatcher
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x75(private val registry: ServicesRegistry) : Function0<DiagnosticEventRepository> {
	override fun invoke(): DiagnosticEventRepository {
		// Arguments are positional, so their order must match the constructor. A registry entry of
		// the wrong type throws ClassCastException at the cast.
		return AndroidDiagnosticEventRepository(
            registry.resolveService(ServiceKey("", CoroutineTimer::class)) as CoroutineTimer,
            registry.resolveService(ServiceKey("", GetDiagnosticEventRequest::class)) as GetDiagnosticEventRequest,
            registry.resolveService(ServiceKey("default_dispatcher", Dispatcher::class)) as Dispatcher,
        )
	}
}
