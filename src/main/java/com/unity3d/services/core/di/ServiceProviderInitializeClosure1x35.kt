/*
 * Builds a MeasurementsService through module.measurementService from the Context and the
 * ISDKDispatchers in registry. It takes the shared dispatcher bundle rather than an Fr looked up
 * by a specific name, unlike the DataStore providers.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.measurements.MeasurementsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x35(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> MeasurementsService {

    override fun invoke(): MeasurementsService {
        val key: ServiceKey = ServiceKey("", Context::class)
        val context: Context = registry.resolveService(key)
        val key1: ServiceKey = ServiceKey("", ISDKDispatchers::class)
        val dispatchers: ISDKDispatchers = registry.resolveService(key1)
        return module.measurementService(
            context,
            dispatchers
        )
    }
}
