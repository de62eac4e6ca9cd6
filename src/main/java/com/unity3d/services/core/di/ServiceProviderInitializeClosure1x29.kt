/*
 * Combines the TokenStorage and the SDKMetricsSender resolved from registry into an
 * AsyncTokenStorage through module.asyncTokenStorage. Both lookups happen before the module call,
 * in the order token storage then metrics sender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.AsyncTokenStorage
import com.unity3d.services.ads.token.TokenStorage
import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class ServiceProviderInitializeClosure1x29(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> AsyncTokenStorage {

    override fun invoke(): AsyncTokenStorage {
        val key: ServiceKey = ServiceKey("", TokenStorage::class)
        val tokenStorage: TokenStorage = registry.resolveService(key)
        val key1: ServiceKey = ServiceKey("", SDKMetricsSender::class)
        val sdkMetricsSender: SDKMetricsSender = registry.resolveService(key1)
        return module.asyncTokenStorage(
            tokenStorage,
            sdkMetricsSender
        )
    }
}
