/*
 * Builds the OpenMeasurementRepository from the registry's OmidManager and the dispatcher
 * registered as "main_dispatcher". Other providers here use the "default_dispatcher" or
 * "io_dispatcher" keys instead.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.ixvonix.lib.Dispatcher
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x78(private val registry: ServicesRegistry) : Function0<OpenMeasurementRepository> {
	override fun invoke(): OpenMeasurementRepository {
		// The dispatcher precedes OmidManager to match the constructor's parameter order.
		return AndroidOpenMeasurementRepository(
            registry.resolveService(ServiceKey("main_dispatcher", Dispatcher::class)) as Dispatcher,
            registry.resolveService(ServiceKey("", OmidManager::class)) as OmidManager,
        )
	}
}
