/*
 * Creates the InitializeStateLoadCache task from the SDK dispatchers found in the registry under
 * the ISDKDispatchers class.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache

internal class InitializeStateLoadCacheProvider(private val registry: ServicesRegistry) :
    KotlinLambda<InitializeStateLoadCache>(0), ResultProvider<InitializeStateLoadCache> {

    /**
     * Each call returns a freshly constructed task, so two calls never yield the same object.
     */
    override fun invoke(): InitializeStateLoadCache {
        return InitializeStateLoadCache(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(ISDKDispatchers::class.java))) as ISDKDispatchers)
    }
}
