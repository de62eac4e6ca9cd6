/*
 * Creates AndroidTestDataInfo from the AndroidManifestIntPropertyReader found under its unnamed
 * registry key. A new instance is built on each invoke, while the reader is taken from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AndroidManifestIntPropertyReader
import com.unity3d.ads.core.domain.AndroidTestDataInfo

internal class ServiceProviderInitializeClosure1x46(private val registry: ServicesRegistry) :
    Function0<AndroidTestDataInfo> {
    override fun invoke(): AndroidTestDataInfo = AndroidTestDataInfo(
        registry.resolveService(ServiceKey("", AndroidManifestIntPropertyReader::class)) as AndroidManifestIntPropertyReader
    )
}
