/*
 * Resolves the VolumeChange from registry and has module.volumeChangeMonitor build a
 * VolumeChangeMonitor around it.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeMonitor

internal class ServiceProviderInitializeClosure1x30(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> VolumeChangeMonitor {

    override fun invoke(): VolumeChangeMonitor {
        val key: ServiceKey = ServiceKey("", VolumeChange::class)
        val volumeChange: VolumeChange = registry.resolveService(key)
        return module.volumeChangeMonitor(
            volumeChange
        )
    }
}
