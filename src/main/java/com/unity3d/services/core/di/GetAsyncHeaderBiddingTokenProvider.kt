/*
 * Supplies GetAsyncHeaderBiddingToken through CommonInitAwaitingGetHeaderBiddingToken. It is given
 * the plain token getter together with the initialization state, an AwaitInitialization service
 * and a safe callback invoker. Its AwaitInitialization comes from the registry, so the
 * implementation the registry holds for that class is the one used.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SafeCallbackInvoke
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class GetAsyncHeaderBiddingTokenProvider(private val registry: ServicesRegistry) :
    KotlinLambda<GetAsyncHeaderBiddingToken>(0), ResultProvider<GetAsyncHeaderBiddingToken> {

    override fun invoke(): GetAsyncHeaderBiddingToken {
        // Six services are resolved in constructor order: token getter, diagnostic sender,
        // initialization state, await-initialization, session repository and callback invoker. A
        // lookup or cast that fails stops construction before the later ones resolve.
        return CommonInitAwaitingGetHeaderBiddingToken(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(GetHeaderBiddingToken::class.java))) as GetHeaderBiddingToken, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SendDiagnosticEvent::class.java))) as SendDiagnosticEvent, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(GetInitializationState::class.java))) as GetInitializationState, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(AwaitInitialization::class.java))) as AwaitInitialization, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SessionRepository::class.java))) as SessionRepository, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SafeCallbackInvoke::class.java))) as SafeCallbackInvoke)
    }
}
