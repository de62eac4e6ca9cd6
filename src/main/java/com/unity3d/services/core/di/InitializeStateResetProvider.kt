/*
 * Creates the InitializeStateReset task from the SDK dispatchers resolved through the registry.
 * The registry reference is stored at construction and used only inside invoke.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset

internal class InitializeStateResetProvider(private val registry: ServicesRegistry) :
    KotlinLambda<InitializeStateReset>(0), ResultProvider<InitializeStateReset> {

    /**
     * Returns a new task on every call.
     */
    override fun invoke(): InitializeStateReset {
        return InitializeStateReset(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(ISDKDispatchers::class.java))) as ISDKDispatchers)
    }
}
