/*
 * Builds a StoreMonitor around the StoreExceptionHandler held in the registry, resolved each time
 * invoke runs.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler

internal class StoreMonitorProvider(private val registry: ServicesRegistry) :
    KotlinLambda<StoreMonitor>(0), ResultProvider<StoreMonitor> {

    override fun invoke(): StoreMonitor {
        // The handler is looked up by its interface class, so the monitor gets whichever
        // implementation is registered for it.
        return StoreMonitor(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(StoreExceptionHandler::class.java))) as StoreExceptionHandler)
    }
}
