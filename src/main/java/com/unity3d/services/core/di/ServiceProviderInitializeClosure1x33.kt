/*
 * Returns module.memoryJsonStorage(), the third JsonStorage variant alongside the public and
 * private ones.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x33(
    private val module: UnityAdsModule,
) : () -> JsonStorage {

    override fun invoke(): JsonStorage {
        return module.memoryJsonStorage()
    }
}
