/*
 * Builds the dynamic device info source from the unnamed Context and LifecycleDataSource in the
 * registry, passed in that order to AndroidDynamicDeviceInfoDataSource.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.LifecycleDataSource

internal class ServiceProviderInitializeClosure1x51(private val registry: ServicesRegistry) :
    Function0<DynamicDeviceInfoDataSource> {
    /**
     * Both lookups run on every invoke, so each new source gets whatever the registry holds for
     * those keys at that moment.
     */
    override fun invoke(): DynamicDeviceInfoDataSource = AndroidDynamicDeviceInfoDataSource(
        registry.resolveService(ServiceKey("", Context::class)) as Context,
        registry.resolveService(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource,
    )
}
