/*
 * Builds a StoreWebViewEventSender on top of the IEventSender the registry holds, looked up by
 * that interface's class.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender

internal class StoreWebViewEventSenderProvider(private val registry: ServicesRegistry) :
    KotlinLambda<StoreWebViewEventSender>(0), ResultProvider<StoreWebViewEventSender> {

    override fun invoke(): StoreWebViewEventSender {
        // A new sender is made on each call, and a registry object of the wrong type makes the
        // cast throw ClassCastException.
        return StoreWebViewEventSender(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(IEventSender::class.java))) as IEventSender)
    }
}
