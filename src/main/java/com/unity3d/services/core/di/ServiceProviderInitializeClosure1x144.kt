/*
 * Supplies the Android implementation of HandleGatewayEventResponse, which has no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.AndroidHandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse

/**
 * Being stateless, it is declared as a singleton object instead of taking a registry.
 */
internal object ServiceProviderInitializeClosure1x144 : () -> HandleGatewayEventResponse {
    override fun invoke(): HandleGatewayEventResponse {
        return AndroidHandleGatewayEventResponse()
    }
}
