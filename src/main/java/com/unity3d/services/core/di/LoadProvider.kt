/*
 * Builds the Load service as AndroidLoad, which gets nine dependencies from the registry. These
 * are a dispatcher, the ad and ad-player-config request builders, a request policy, a gateway
 * response handler, the session and ad repositories, the gateway client and a diagnostic sender.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.CoroutineDispatcher
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidLoad
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.GatewayClient

internal class LoadProvider(private val registry: ServicesRegistry) :
    KotlinLambda<Load>(0), ResultProvider<Load> {

    override fun invoke(): Load {
        // Two lookups carry names: the dispatcher is the one registered as "default_dispatcher"
        // and the request policy is the one registered as "ad_req". A GetRequestPolicy registered
        // under another name is therefore not picked up here. Arguments resolve left to right in
        // the constructor's positional order, and a failed cast stops the rest.
        return AndroidLoad(registry.resolveService(ServiceKey("default_dispatcher", ClassLookup.getOrCreateKotlinClass(CoroutineDispatcher::class.java))) as CoroutineDispatcher, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(GetAdRequest::class.java))) as GetAdRequest, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(GetAdPlayerConfigRequest::class.java))) as GetAdPlayerConfigRequest, registry.resolveService(ServiceKey("ad_req", ClassLookup.getOrCreateKotlinClass(GetRequestPolicy::class.java))) as GetRequestPolicy, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(HandleGatewayAdResponse::class.java))) as HandleGatewayAdResponse, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SessionRepository::class.java))) as SessionRepository, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(GatewayClient::class.java))) as GatewayClient, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(AdRepository::class.java))) as AdRepository, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SendDiagnosticEvent::class.java))) as SendDiagnosticEvent)
    }
}
