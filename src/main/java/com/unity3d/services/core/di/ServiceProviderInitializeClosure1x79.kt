/*
 * Assembles the SessionRepository from four ByteStringDataSource instances, the
 * NativeConfiguration, the "io_dispatcher" dispatcher and the diagnostic sender. The four stores
 * share one class and are told apart only by the name in each ServiceKey, so that name selects the
 * right store. The argument order then fixes which constructor slot each store fills.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import gatewayprotocol.v1.NativeConfigurationOuterClass
import com.ixvonix.lib.Dispatcher
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x79(private val registry: ServicesRegistry) : Function0<SessionRepository> {
	override fun invoke(): SessionRepository {
		// Swapping two ByteStringDataSource lines would still compile, because the types match,
		// but would wire the wrong stores into the repository.
		return AndroidSessionRepository(
            registry.resolveService(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("privacy.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("privacy_fsm.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("native_configuration.pb", ByteStringDataSource::class)) as ByteStringDataSource,
            registry.resolveService(ServiceKey("", NativeConfigurationOuterClass.NativeConfiguration::class)) as NativeConfigurationOuterClass.NativeConfiguration,
            registry.resolveService(ServiceKey("io_dispatcher", Dispatcher::class)) as Dispatcher,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
	}
}
