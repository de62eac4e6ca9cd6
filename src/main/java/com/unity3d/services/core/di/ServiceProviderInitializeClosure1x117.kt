/*
 * Supplies a GetLimitedSessionToken by resolving the device info, session and mediation
 * repositories from the registry and passing them to AndroidGetLimitedSessionToken.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

internal class ServiceProviderInitializeClosure1x117(
    private val registry: ServicesRegistry
) : () -> GetLimitedSessionToken {
    override fun invoke(): GetLimitedSessionToken {
        // Lookups run on every invoke rather than in the constructor, so the three repositories
        // need only be available in the registry by the time the closure is first called.
        return AndroidGetLimitedSessionToken(
            deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            mediationRepository = registry.resolveService(ServiceKey("", MediationRepository::class))
        )
    }
}
