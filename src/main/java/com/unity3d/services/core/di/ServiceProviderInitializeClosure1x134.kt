/*
 * Supplies the Android implementation of TriggerInitializationCompletedRequest while callers see
 * only the interface type. It wires in the request builder, a request policy, the GatewayClient
 * and diagnostic event sending, all from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidTriggerInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class ServiceProviderInitializeClosure1x134(private val registry: ServicesRegistry) : () -> TriggerInitializationCompletedRequest {
    override fun invoke(): TriggerInitializationCompletedRequest {
        return AndroidTriggerInitializationCompletedRequest(
            registry.resolveService(ServiceKey("", GetInitializationCompletedRequest::class)) as GetInitializationCompletedRequest, 
            registry.resolveService(ServiceKey("init_req", GetRequestPolicy::class)) as GetRequestPolicy, 
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, 
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent, 
        )
    }
}
