/*
 * Builds the Android HandleGatewayAdResponse whenever the registry runs this provider, taking all
 * twelve constructor arguments from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleGatewayAdResponse

/**
 * Creates Android impl of [HandleGatewayAdResponse]
 */
internal class ServiceProviderInitializeClosure1x187(private val registry: ServicesRegistry) : () -> HandleGatewayAdResponse {
    override operator fun invoke(): HandleGatewayAdResponse {
        // Each unnamed resolveService() call gets its type argument from the constructor parameter
        // at that position, so adding, removing or reordering AndroidHandleGatewayAdResponse
        // parameters changes which services are looked up here.
        return AndroidHandleGatewayAdResponse(
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
            registry.resolveService(),
        )
    }
}
