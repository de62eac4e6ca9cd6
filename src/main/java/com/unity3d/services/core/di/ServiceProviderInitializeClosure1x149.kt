/*
 * Returns the Android implementation of OmFinishSession, built from the open-measurement
 * repository and the diagnostic event sender.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession

internal class ServiceProviderInitializeClosure1x149(private val registry: ServicesRegistry) : () -> OmFinishSession {
    override fun invoke(): OmFinishSession {
        // Consumers resolve the OmFinishSession interface, and this line picks the concrete class
        // behind it.
        return AndroidOmFinishSession(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository, 
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent, 
        )
    }
}
