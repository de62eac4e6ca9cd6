/*
 * Produces an HttpClient by resolving HttpClientProvider and invoking it with true, blocking the
 * caller in runBlocking on g50.b until the client is returned.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.g50
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.runBlocking

internal class ServiceProviderInitializeClosure1x40(private val registry: ServicesRegistry) :
    Function0<HttpClient> {
    override fun invoke(): HttpClient = runBlocking(g50.b) {
        (registry.resolveService(ServiceKey("", HttpClientProvider::class)) as HttpClientProvider).invoke(true)
    }
}
