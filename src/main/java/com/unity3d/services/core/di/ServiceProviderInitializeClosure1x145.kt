/*
 * Builds an OperativeEventObserver from a payload-to-request converter, a Failure keyed
 * "default_dispatcher", the operative event repository, a request data source and a
 * BackgroundWorker. These are the same keys the diagnostic observer resolves, apart from the
 * repository.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Failure
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker

internal class ServiceProviderInitializeClosure1x145(private val registry: ServicesRegistry) : () -> OperativeEventObserver {
    override fun invoke(): OperativeEventObserver {
        // Only the Failure entry has a non-empty qualifier. If no "default_dispatcher" Failure is
        // registered, building this observer fails at resolution rather than at compile time.
        return OperativeEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad, 
            registry.resolveService(ServiceKey("default_dispatcher", Failure::class)) as Failure, 
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository, 
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource, 
            registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker, 
        )
    }
}
