/*
 * Builds the HTTP client provider by resolving nine dependencies from the registry, each under the
 * empty name for its class, and passing them to AndroidHttpClientProvider. The lookups run again
 * on every invoke, in argument order from left to right. If any lookup returns something other
 * than the expected type, its cast throws and no provider is built.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.configuration.MediationTraitsMetadataReader
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHttpClientProvider
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import com.unity3d.services.core.network.core.CronetEngineBuilderFactory
import com.unity3d.services.core.network.domain.CleanupDirectory

internal class ServiceProviderInitializeClosure1x38(private val registry: ServicesRegistry) :
    Function0<HttpClientProvider> {
    /**
     * Arguments are passed by position, so their order here must match AndroidHttpClientProvider's
     * constructor. Context comes from the registry like the others; the closure holds nothing but
     * the registry.
     */
    override fun invoke(): HttpClientProvider = AndroidHttpClientProvider(
        registry.resolveService(ServiceKey("", ConfigFileFromLocalStorage::class)) as ConfigFileFromLocalStorage,
        registry.resolveService(ServiceKey("", AlternativeFlowReader::class)) as AlternativeFlowReader,
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        registry.resolveService(ServiceKey("", Context::class)) as Context,
        registry.resolveService(ServiceKey("", CronetEngineBuilderFactory::class)) as CronetEngineBuilderFactory,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        registry.resolveService(ServiceKey("", CleanupDirectory::class)) as CleanupDirectory,
        registry.resolveService(ServiceKey("", MediationTraitsMetadataReader::class)) as MediationTraitsMetadataReader
    )
}
