/*
 * Builds a GetInitializationRequest by pulling its two collaborators out of the ServicesRegistry
 * and passing them to AndroidGetInitializationRequest.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class ServiceProviderInitializeClosure1x116(
    private val registry: ServicesRegistry
) : () -> GetInitializationRequest {
    override fun invoke(): GetInitializationRequest {
        // A new instance is built on every invoke, and both lookups happen at call time rather
        // than at construction, so both types need only be resolvable by then.
        return AndroidGetInitializationRequest(
            getInitializationRequestPayload = registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)),
            getUniversalRequestForPayLoad = registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class))
        )
    }
}
