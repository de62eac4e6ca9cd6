/*
 * Builds GetHeaderBiddingToken from three registry services, passed in this order to
 * CommonGetHeaderBiddingToken: the token builder, the FetchSignalsAndSendUseCase and the
 * SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.scar.FetchSignalsAndSendUseCase
import kotlin.jvm.functions.Function0

internal class ServiceProviderInitializeClosure1x92(private val registry: ServicesRegistry) : Function0<GetHeaderBiddingToken> {
	override fun invoke(): GetHeaderBiddingToken {
		// Resolving SessionRepository can in turn require its own provider's four
		// ByteStringDataSource stores, NativeConfiguration, dispatcher and diagnostic sender. This
		// one lookup may therefore pull in a larger part of the graph.
		return CommonGetHeaderBiddingToken(
            registry.resolveService(ServiceKey("", BuildHeaderBiddingToken::class)) as BuildHeaderBiddingToken,
            registry.resolveService(ServiceKey("", FetchSignalsAndSendUseCase::class)) as FetchSignalsAndSendUseCase,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        )
	}
}
