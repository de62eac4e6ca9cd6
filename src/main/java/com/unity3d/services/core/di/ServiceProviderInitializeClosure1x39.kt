/*
 * Produces an HttpClient by resolving HttpClientProvider and invoking it with no arguments inside
 * runBlocking on g50.b, which blocks the calling thread until the client returns.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.g50
import com.unity3d.ads.core.domain.HttpClientProvider
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.runBlocking

internal class ServiceProviderInitializeClosure1x39(private val registry: ServicesRegistry) :
    Function0<HttpClient> {
    override fun invoke(): HttpClient = runBlocking(g50.b) {
        (registry.resolveService(ServiceKey("", HttpClientProvider::class)) as HttpClientProvider).invoke()
    }
}
