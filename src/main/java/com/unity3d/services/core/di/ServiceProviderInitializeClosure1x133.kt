/*
 * Creates a SendPrivacyUpdateRequest from a request builder, a request policy and the
 * GatewayClient, all resolved from the registry whenever invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.GetPrivacyUpdateRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.SendPrivacyUpdateRequest
import com.unity3d.ads.gatewayclient.GatewayClient

internal class ServiceProviderInitializeClosure1x133(private val registry: ServicesRegistry) : () -> SendPrivacyUpdateRequest {
    override fun invoke(): SendPrivacyUpdateRequest {
        return SendPrivacyUpdateRequest(
            registry.resolveService(ServiceKey("", GetPrivacyUpdateRequest::class)) as GetPrivacyUpdateRequest, 
            registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy, 
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient, 
        )
    }
}
