/*
 * Returns module.privateJsonStorage(). It shares the JsonStorage type with the public and memory
 * variants, so only the key name separates them.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.misc.JsonStorage

internal class ServiceProviderInitializeClosure1x32(
    private val module: UnityAdsModule,
) : () -> JsonStorage {

    override fun invoke(): JsonStorage {
        return module.privateJsonStorage()
    }
}
