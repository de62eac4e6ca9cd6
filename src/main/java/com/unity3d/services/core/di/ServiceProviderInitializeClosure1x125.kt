/*
 * Provides GetLatestWebViewConfiguration by giving it the WebviewConfigurationDataSource resolved
 * from the registry. A new use case is created each time the closure is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

internal class ServiceProviderInitializeClosure1x125(
    private val registry: ServicesRegistry
) : () -> GetLatestWebViewConfiguration {
    override fun invoke(): GetLatestWebViewConfiguration {
        return GetLatestWebViewConfiguration(
            webviewConfigurationDataSource = registry.resolveService(ServiceKey("", WebviewConfigurationDataSource::class))
        )
    }
}
