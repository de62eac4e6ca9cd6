/*
 * Returns module.publicJsonStorage(). The JsonStorage return type alone doesn't tell it apart from
 * the 1x32 and 1x33 providers.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x31(
    private val module: UnityAdsModule,
) : () -> JsonStorage {

    override fun invoke(): JsonStorage {
        return module.publicJsonStorage()
    }
}
