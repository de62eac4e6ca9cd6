/*
 * Supplies a GetUniversalRequestForPayLoad whose only dependency, GetUniversalRequestSharedData,
 * is resolved from the registry when the closure runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class ServiceProviderInitializeClosure1x120(
    private val registry: ServicesRegistry
) : () -> GetUniversalRequestForPayLoad {
    override fun invoke(): GetUniversalRequestForPayLoad {
        // The GetInitializationRequest and GetPrivacyUpdateRequest factories in this package both
        // resolve the type built here.
        return AndroidGetUniversalRequestForPayLoad(
            getUniversalRequestSharedData = registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class))
        )
    }
}
