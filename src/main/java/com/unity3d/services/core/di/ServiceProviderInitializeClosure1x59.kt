/*
 * Builds the PrivacyDeviceInfoDataSource service by handing the registry's Context and
 * FIdDataSource to AndroidPrivacyDeviceInfoDataSource.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.datasource.AndroidPrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.FIdDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource

internal class ServiceProviderInitializeClosure1x59(
    private val registry: ServicesRegistry,
) : () -> PrivacyDeviceInfoDataSource {
    override fun invoke(): PrivacyDeviceInfoDataSource {
        // Kotlin evaluates arguments left to right, so Context is resolved before FIdDataSource,
        // and a failed resolve or cast stops construction.
        return AndroidPrivacyDeviceInfoDataSource(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("", FIdDataSource::class)) as FIdDataSource,
        )
    }
}
