/*
 * Builds the DeviceInfoRepository by combining the static, dynamic and privacy device info sources
 * with the SessionRepository. The static and privacy sources are themselves built by the providers
 * above.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository

internal class ServiceProviderInitializeClosure1x74(
    private val registry: ServicesRegistry,
) : () -> DeviceInfoRepository {
    override fun invoke(): DeviceInfoRepository {
        // The three data sources must stay in the static, dynamic, privacy order the constructor
        // expects. They are resolved left to right, followed by the SessionRepository, which is
        // the same entry the cache repository uses.
        return AndroidDeviceInfoRepository(
            registry.resolveService(ServiceKey("", StaticDeviceInfoDataSource::class)) as StaticDeviceInfoDataSource,
            registry.resolveService(ServiceKey("", DynamicDeviceInfoDataSource::class)) as DynamicDeviceInfoDataSource,
            registry.resolveService(ServiceKey("", PrivacyDeviceInfoDataSource::class)) as PrivacyDeviceInfoDataSource,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        )
    }
}
