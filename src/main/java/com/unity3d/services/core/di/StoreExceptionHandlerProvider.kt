/*
 * Always returns a new GatewayStoreExceptionHandler as the StoreExceptionHandler. It needs nothing
 * from the registry, so a single shared INSTANCE is exposed.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreExceptionHandler

internal class StoreExceptionHandlerProvider :
    KotlinLambda<StoreExceptionHandler>(0), ResultProvider<StoreExceptionHandler> {

    override fun invoke(): StoreExceptionHandler {
        return GatewayStoreExceptionHandler()
    }

    companion object {
        @JvmField
        val INSTANCE = StoreExceptionHandlerProvider()
    }
}
