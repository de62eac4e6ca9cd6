/*
 * Creates the InitializeStateError task with the SDK dispatchers from the registry. A new task
 * object is built on every invoke, because the call constructs it directly.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError

internal class InitializeStateErrorProvider(private val registry: ServicesRegistry) :
    KotlinLambda<InitializeStateError>(0), ResultProvider<InitializeStateError> {

    override fun invoke(): InitializeStateError {
        return InitializeStateError(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(ISDKDispatchers::class.java))) as ISDKDispatchers)
    }
}
