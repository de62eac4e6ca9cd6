/*
 * Builds GetInitializationData from the request payload builder and the universal request shared
 * data, both fetched from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class ServiceProviderInitializeClosure1x95(private val registry: ServicesRegistry): Function0<GetInitializationData> {
    override fun invoke(): GetInitializationData {
        // GetInitializationRequestPayload is the type that ServiceProviderInitializeClosure1x97
        // returns. Both results are cast, so a registry entry of the wrong type fails here.
        return AndroidGetInitializationData(
            registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)) as GetInitializationRequestPayload,
            registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class)) as GetUniversalRequestSharedData
        )
    }
}
