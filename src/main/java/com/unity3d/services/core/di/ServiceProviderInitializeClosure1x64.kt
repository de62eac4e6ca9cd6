/*
 * Wraps the DataStore registered as "webview_config.pb" in a new WebviewConfigurationDataSource.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.datastore.WebviewConfiguration

internal class ServiceProviderInitializeClosure1x64(
    private val registry: ServicesRegistry,
) : () -> WebviewConfigurationDataSource {
    override fun invoke(): WebviewConfigurationDataSource {
        // Because of erasure, the WebViewConfigurationStore type argument goes unchecked here, and
        // a mismatched store shows up only when it is read.
        return WebviewConfigurationDataSource(
            registry.resolveService(ServiceKey("webview_config.pb", DataStore::class)) as DataStore<WebviewConfiguration.WebViewConfigurationStore>,
        )
    }
}
