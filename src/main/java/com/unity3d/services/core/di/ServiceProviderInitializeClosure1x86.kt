/*
 * Builds SendDiagnosticEvent over the DiagnosticEventRepository and GetDiagnosticEventRequest from
 * the registry. The repository's own provider also resolves GetDiagnosticEventRequest, so both may
 * receive the same builder if the registry hands out one shared instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x86(private val registry: ServicesRegistry) : Function0<SendDiagnosticEvent> {
	override fun invoke(): SendDiagnosticEvent {
		return AndroidSendDiagnosticEvent(
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository,
            registry.resolveService(ServiceKey("", GetDiagnosticEventRequest::class)) as GetDiagnosticEventRequest,
        )
	}
}
