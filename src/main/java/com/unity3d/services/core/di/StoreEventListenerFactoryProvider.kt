/*
 * Creates a StoreEventListenerFactory around the StoreWebViewEventSender resolved from the
 * registry by class.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory

internal class StoreEventListenerFactoryProvider(private val registry: ServicesRegistry) :
    KotlinLambda<StoreEventListenerFactory>(0), ResultProvider<StoreEventListenerFactory> {

    override fun invoke(): StoreEventListenerFactory {
        // A new factory is built on each call, and the cast throws ClassCastException if the
        // registry returns an object of another type for that key.
        return StoreEventListenerFactory(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(StoreWebViewEventSender::class.java))) as StoreWebViewEventSender)
    }
}
