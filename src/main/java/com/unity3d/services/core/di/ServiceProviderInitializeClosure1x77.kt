/*
 * Creates the MediationRepository by fetching the MediationDataSource from the registry and
 * passing it to the Android repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x77(private val registry: ServicesRegistry) : Function0<MediationRepository> {
	override fun invoke(): MediationRepository {
		// The cast throws ClassCastException if the registry returns something other than a
		// MediationDataSource.
		return AndroidMediationRepository(
            registry.resolveService(ServiceKey("", MediationDataSource::class)) as MediationDataSource,
        )
	}
}
