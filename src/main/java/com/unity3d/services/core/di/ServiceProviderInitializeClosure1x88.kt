/*
 * Assembles the Show use case from the AdRepository, the GameServerIdReader and
 * SendDiagnosticEvent, each resolved from the registry and passed in that order to AndroidShow.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.Show
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x88(private val registry: ServicesRegistry) : Function0<Show> {
	override fun invoke(): Show {
		// The GetAdObject provider also resolves AdRepository, so the two see the same repository
		// when the registry returns one shared instance.
		return AndroidShow(
            registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
            registry.resolveService(ServiceKey("", GameServerIdReader::class)) as GameServerIdReader,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
	}
}
