/*
 * Creates AndroidHandleGatewayUniversalResponse from the session and device info repositories
 * resolved out of the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

internal class ServiceProviderInitializeClosure1x130(
    private val registry: ServicesRegistry
) : () -> HandleGatewayUniversalResponse {
    override fun invoke(): HandleGatewayUniversalResponse {
        // Both repositories are fetched on each invoke, and the closure keeps only the registry
        // reference, so it holds no state of its own between calls.
        return AndroidHandleGatewayUniversalResponse(
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class))
        )
    }
}
