/*
 * Produces a LegacyUserConsentRepository by resolving its single data source from the registry and
 * wrapping it in the Android implementation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x76(private val registry: ServicesRegistry) : Function0<LegacyUserConsentRepository> {
	override fun invoke(): LegacyUserConsentRepository {
		// The data source is looked up on every invoke rather than held, so whether instances are
		// shared depends on the registry.
		return AndroidLegacyUserConsentRepository(
            registry.resolveService(ServiceKey("", LegacyUserConsentDataSource::class)) as LegacyUserConsentDataSource,
        )
	}
}
