/*
 * Passes through module.sdkDispatchers() unchanged, returning whatever the module gives on each
 * call as ISDKDispatchers.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

internal class ServiceProviderInitializeClosure1x5(private val module: UnityAdsModule) : Function0<ISDKDispatchers> {
    override fun invoke(): ISDKDispatchers = module.sdkDispatchers()
}
