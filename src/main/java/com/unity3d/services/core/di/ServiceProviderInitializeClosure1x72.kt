/*
 * Builds the CampaignRepository as an AndroidCampaignRepository that gets its
 * GetSharedDataTimestamps from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class ServiceProviderInitializeClosure1x72(
    private val registry: ServicesRegistry,
) : () -> CampaignRepository {
    override fun invoke(): CampaignRepository {
        // The as cast fails at once if that registry entry holds some other type.
        return AndroidCampaignRepository(
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
        )
    }
}
