/*
 * Creates the InitializeStateLoadWeb task from the SDK dispatchers, an InitializeStateNetworkError
 * task and an HttpClient, all looked up in the registry by class when invoke runs.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient

internal class InitializeStateLoadWebProvider(private val registry: ServicesRegistry) :
    KotlinLambda<InitializeStateLoadWeb>(0), ResultProvider<InitializeStateLoadWeb> {

    override fun invoke(): InitializeStateLoadWeb {
        // The three lookups run left to right in the constructor's order, and a wrong type from
        // the registry shows up here as a ClassCastException.
        return InitializeStateLoadWeb(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(ISDKDispatchers::class.java))) as ISDKDispatchers, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(InitializeStateNetworkError::class.java))) as InitializeStateNetworkError, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(HttpClient::class.java))) as HttpClient)
    }
}
