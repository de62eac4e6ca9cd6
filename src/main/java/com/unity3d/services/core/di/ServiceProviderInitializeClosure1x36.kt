/*
 * Builds a TopicsService through module.topicsService from the resolved Context and
 * ISDKDispatchers. It mirrors the MeasurementsService provider in its dependencies and their
 * order.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.services.ads.topics.TopicsService
import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x36(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> TopicsService {

    override fun invoke(): TopicsService {
        val key: ServiceKey = ServiceKey("", Context::class)
        val context: Context = registry.resolveService(key)
        val key1: ServiceKey = ServiceKey("", ISDKDispatchers::class)
        val dispatchers: ISDKDispatchers = registry.resolveService(key1)
        return module.topicsService(
            context,
            dispatchers
        )
    }
}
