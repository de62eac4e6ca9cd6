/*
 * Creates a GetDiagnosticEventRequest from the GetSharedDataTimestamps service held in the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class ServiceProviderInitializeClosure1x141(private val registry: ServicesRegistry) : () -> GetDiagnosticEventRequest {
    override fun invoke(): GetDiagnosticEventRequest {
        // The lookup runs on every invoke, so the result depends on what the registry returns at
        // that moment.
        return GetDiagnosticEventRequest(
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps, 
        )
    }
}
