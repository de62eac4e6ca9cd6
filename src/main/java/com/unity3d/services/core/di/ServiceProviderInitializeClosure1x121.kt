/*
 * Assembles AndroidGetUniversalRequestSharedData from five registry lookups: the timestamps use
 * case, the session repository, the device info repository, the limited session token use case and
 * developer consent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class ServiceProviderInitializeClosure1x121(
    private val registry: ServicesRegistry
) : () -> GetUniversalRequestSharedData {
    override fun invoke(): GetUniversalRequestSharedData {
        // GetSharedDataTimestamps and GetLimitedSessionToken are resolved through the registry
        // rather than constructed here. Whichever factories are registered for those types, such
        // as the closures in this package, decide their concrete classes.
        return AndroidGetUniversalRequestSharedData(
            getSharedDataTimestamps = registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)),
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            getLimitedSessionToken = registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)),
            developerConsentRepository = registry.resolveService(ServiceKey("", DeveloperConsentRepository::class))
        )
    }
}
