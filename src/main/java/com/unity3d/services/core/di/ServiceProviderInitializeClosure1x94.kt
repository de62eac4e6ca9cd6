/*
 * Provides a TokenNumberProvider by wrapping the session repository from the registry in
 * CommonTokenNumberProvider.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonTokenNumberProvider
import com.unity3d.ads.core.domain.TokenNumberProvider

internal class ServiceProviderInitializeClosure1x94(private val registry: ServicesRegistry): Function0<TokenNumberProvider> {
    override fun invoke(): TokenNumberProvider {
        // A new provider is built on each invoke, and the session repository is looked up again
        // each time.
        return CommonTokenNumberProvider(
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        )
    }
}
