/*
 * Constructs a GetOperativeEventRequest from four registry services: an id converter, device info,
 * session and campaign repositories.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.events.GetOperativeEventRequest

internal class ServiceProviderInitializeClosure1x143(private val registry: ServicesRegistry) : () -> GetOperativeEventRequest {
    override fun invoke(): GetOperativeEventRequest {
        // The arguments are passed positionally. DeviceInfoRepository and SessionRepository are
        // also resolved by other closures here, so every consumer that shares them gets whatever
        // instance the registry returns for that key.
        return GetOperativeEventRequest(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId, 
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository, 
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository, 
            registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository, 
        )
    }
}
