/*
 * Builds the DataStore of WebViewConfigurationStore through module.webViewConfigurationDataStore,
 * supplying the Context and the Fr under io_dispatcher. The dependencies and their order are the
 * same as in the other store providers; only the module method and the stored message type differ.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.ixvonix.lib.Fr
import com.unity3d.ads.datastore.WebviewConfigurationStore

internal class ServiceProviderInitializeClosure1x28(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> DataStore<WebviewConfigurationStore.WebViewConfigurationStore> {

    override fun invoke(): DataStore<WebviewConfigurationStore.WebViewConfigurationStore> {
        val key: ServiceKey = ServiceKey("", Context::class)
        val context: Context = registry.resolveService(key)
        val key1: ServiceKey = ServiceKey("io_dispatcher", Fr::class)
        val ioDispatcher: Fr = registry.resolveService(key1)
        return module.webViewConfigurationDataStore(
            context,
            ioDispatcher
        )
    }
}
