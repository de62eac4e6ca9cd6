/*
 * Provides the SDKMetricsSender by delegating to the module's sdkMetrics call and never touches
 * the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class ServiceProviderInitializeClosure1x6(
    private val module: UnityAdsModule,
) : () -> SDKMetricsSender {
    override fun invoke(): SDKMetricsSender {
        return module.sdkMetrics()
    }
}
