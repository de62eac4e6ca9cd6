/*
 * Returns the NativeConfiguration built by module.defaultNativeConfiguration(). It needs no
 * registry dependencies, so it can be invoked before any other service resolves.
 */
package com.unity3d.services.core.di

import gatewayprotocol.v1.NativeConfigurationOuterClass

internal class ServiceProviderInitializeClosure1x34(
    private val module: UnityAdsModule,
) : () -> NativeConfigurationOuterClass.NativeConfiguration {

    override fun invoke(): NativeConfigurationOuterClass.NativeConfiguration {
        return module.defaultNativeConfiguration()
    }
}
