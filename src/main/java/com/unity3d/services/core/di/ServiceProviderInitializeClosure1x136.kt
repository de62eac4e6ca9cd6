/*
 * Assembles a DiagnosticEventObserver from six registry entries: a payload-to-request converter, a
 * batch request builder, a Failure keyed "default_dispatcher", the diagnostic event repository, a
 * request data source and a BackgroundWorker. It matches the operative event observer's wiring
 * except for the batch builder and the repository type.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Failure
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.DiagnosticEventObserver
import com.unity3d.ads.core.domain.events.GetDiagnosticEventBatchRequest
import com.unity3d.ads.core.domain.work.BackgroundWorker

internal class ServiceProviderInitializeClosure1x136(private val registry: ServicesRegistry) : () -> DiagnosticEventObserver {
    override fun invoke(): DiagnosticEventObserver {
        // Constructor arguments are positional, so reordering these lines breaks the build or,
        // where two parameters share a type, passes them swapped. All keys use an empty qualifier
        // except the Failure entry.
        return DiagnosticEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad, 
            registry.resolveService(ServiceKey("", GetDiagnosticEventBatchRequest::class)) as GetDiagnosticEventBatchRequest, 
            registry.resolveService(ServiceKey("default_dispatcher", Failure::class)) as Failure, 
            registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)) as DiagnosticEventRepository, 
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource, 
            registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker, 
        )
    }
}
