/*
 * Builds an AndroidManifestIntPropertyReader from the registry's unnamed Context and returns a new
 * reader each time invoke is called.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.configuration.AndroidManifestIntPropertyReader

internal class ServiceProviderInitializeClosure1x45(private val registry: ServicesRegistry) :
    Function0<AndroidManifestIntPropertyReader> {
    override fun invoke(): AndroidManifestIntPropertyReader =
        AndroidManifestIntPropertyReader(registry.resolveService(ServiceKey("", Context::class)) as Context)
}
