/*
 * Supplies SendWebViewClientErrorDiagnostics by resolving SendDiagnosticEvent from the registry
 * and passing it as the only constructor argument of AndroidSendWebViewClientErrorDiagnostics.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x87(private val registry: ServicesRegistry) : Function0<SendWebViewClientErrorDiagnostics> {
	override fun invoke(): SendWebViewClientErrorDiagnostics {
		// The registry lookup happens on each invoke, not when the provider is created.
		return AndroidSendWebViewClientErrorDiagnostics(
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
	}
}
