/*
 * Binds CheckForGameIdAndTestModeChanges to CommonCheckForGameIdAndTestModeChanges, constructing
 * it from two services that the registry resolves by type when the provider is invoked.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CheckForGameIdAndTestModeChanges
import com.unity3d.ads.core.domain.CommonCheckForGameIdAndTestModeChanges

internal class ServiceProviderInitializeClosure1x198(private val registry: ServicesRegistry) : () -> CheckForGameIdAndTestModeChanges {
    override operator fun invoke(): CheckForGameIdAndTestModeChanges {
        return CommonCheckForGameIdAndTestModeChanges(
            registry.resolveService(),
            registry.resolveService(),
        )
    }
}
