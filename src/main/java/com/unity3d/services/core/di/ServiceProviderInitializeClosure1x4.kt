/*
 * Returns whatever module.ioDispatcher() gives, typed as Fr.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.Fr

internal class ServiceProviderInitializeClosure1x4(private val module: UnityAdsModule) : Function0<Fr> {
    override fun invoke(): Fr = module.ioDispatcher()
}
