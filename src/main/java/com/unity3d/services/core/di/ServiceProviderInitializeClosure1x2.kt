/*
 * Delegates to UnityAdsModule.mainDispatcher to supply the CoroutineDispatcher; this provider adds
 * no logic of its own.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.CoroutineDispatcher

internal class ServiceProviderInitializeClosure1x2(private val module: UnityAdsModule) : () -> CoroutineDispatcher {
    override operator fun invoke(): CoroutineDispatcher {
        return module.mainDispatcher()
    }
}
