/*
 * Builds the header bidding token builder by looking up its eleven collaborators in the services
 * registry and passing them to AndroidBuildHeaderBiddingToken. Each lookup pairs a name with a
 * class in a ServiceKey and casts the result to that class, so the registry must already hold all
 * eleven entries when invoke runs.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OfferwallManager
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.AndroidTestDataInfo
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

/**
 * Keeps the registry, so nothing is resolved until invoke is called.
 */
internal class ServiceProviderInitializeClosure1x93(private val registry: ServicesRegistry): Function0<BuildHeaderBiddingToken> {
    override fun invoke(): BuildHeaderBiddingToken {
        // Arguments are evaluated left to right, so the lookups run in this order, which must
        // match the constructor's positional parameters. GetInitializationData is the type that
        // ServiceProviderInitializeClosure1x95 returns.
        return AndroidBuildHeaderBiddingToken(
            registry.resolveService(ServiceKey("", GetByteStringId::class)) as GetByteStringId,
            registry.resolveService(ServiceKey("", GetClientInfo::class)) as GetClientInfo,
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
            registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)) as GetLimitedSessionToken,
            registry.resolveService(ServiceKey("", GetInitializationData::class)) as GetInitializationData,
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository,
            registry.resolveService(ServiceKey("", TcfRepository::class)) as TcfRepository,
            registry.resolveService(ServiceKey("", AndroidTestDataInfo::class)) as AndroidTestDataInfo,
            registry.resolveService(ServiceKey("", OfferwallManager::class)) as OfferwallManager
        )
    }
}
