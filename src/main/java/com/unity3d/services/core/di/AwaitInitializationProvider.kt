/*
 * Supplies the AwaitInitialization service by always building a CommonAwaitInitialization around
 * the session repository resolved from the registry.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonAwaitInitialization

internal class AwaitInitializationProvider(private val registry: ServicesRegistry) :
    KotlinLambda<AwaitInitialization>(0), ResultProvider<AwaitInitialization> {

    /**
     * The declared return type is the interface, so callers depend only on AwaitInitialization and
     * not on the concrete class.
     */
    override fun invoke(): AwaitInitialization {
        return CommonAwaitInitialization(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SessionRepository::class.java))) as SessionRepository)
    }
}
