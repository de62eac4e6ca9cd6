/*
 * Assembles the initialization request payload builder from client info, session, device info,
 * legacy consent and the mediation metadata reader. Each of these is resolved from the registry
 * and cast to its type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.MediationInitBlobMetadataReader
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

internal class ServiceProviderInitializeClosure1x97(private val registry: ServicesRegistry): Function0<GetInitializationRequestPayload> {
    override fun invoke(): GetInitializationRequestPayload {
        // The lookups run in argument order and must match the positional constructor.
        // MediationInitBlobMetadataReader is the type that ServiceProviderInitializeClosure1x96
        // returns, but here it is looked up with the same name as the other four.
        return AndroidGetInitializationRequestPayload(
            registry.resolveService(ServiceKey("", GetClientInfo::class)) as GetClientInfo,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", LegacyUserConsentRepository::class)) as LegacyUserConsentRepository,
            registry.resolveService(ServiceKey("", MediationInitBlobMetadataReader::class)) as MediationInitBlobMetadataReader
        )
    }
}
