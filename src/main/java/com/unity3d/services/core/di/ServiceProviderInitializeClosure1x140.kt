/*
 * Builds a GetDiagnosticEventBatchRequest that needs no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest

/**
 * As an object without state, one instance serves every registration.
 */
internal object ServiceProviderInitializeClosure1x140 : () -> GetDiagnosticEventBatchRequest {
    override fun invoke(): GetDiagnosticEventBatchRequest {
        return GetDiagnosticEventBatchRequest()
    }
}
