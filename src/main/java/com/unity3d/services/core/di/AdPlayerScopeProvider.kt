/*
 * Builds an AdPlayerScope from the coroutine dispatcher the registry holds under the name
 * "default_dispatcher". The registry is kept from construction and read only when invoke runs.
 */
package com.unity3d.services.core.di

import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.CoroutineDispatcher
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.adplayer.AdPlayerScope

internal class AdPlayerScopeProvider(private val registry: ServicesRegistry) :
    KotlinLambda<AdPlayerScope>(0), ResultProvider<AdPlayerScope> {

    override fun invoke(): AdPlayerScope {
        return AdPlayerScope(registry.resolveService(ServiceKey("default_dispatcher", ClassLookup.getOrCreateKotlinClass(CoroutineDispatcher::class.java))) as CoroutineDispatcher)
    }
}
