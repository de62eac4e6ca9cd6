/*
 * Creates an AndroidAttribution from three services looked up in the shared registry by their
 * Kotlin class: the Android Context, the SDK dispatchers and the session repository.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.ixvonix.lib.ClassLookup
import com.ixvonix.lib.KotlinLambda
import com.ixvonix.lib.ResultProvider
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.attribution.AndroidAttribution
import com.unity3d.services.core.domain.ISDKDispatchers

internal class AndroidAttributionProvider(private val registry: ServicesRegistry) :
    KotlinLambda<AndroidAttribution>(0), ResultProvider<AndroidAttribution> {

    override fun invoke(): AndroidAttribution {
        // Arguments are evaluated left to right, so a lookup or cast that fails for one service
        // throws before the later ones are resolved.
        return AndroidAttribution(registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(Context::class.java))) as Context, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(ISDKDispatchers::class.java))) as ISDKDispatchers, registry.resolveService(ServiceKey("", ClassLookup.getOrCreateKotlinClass(SessionRepository::class.java))) as SessionRepository)
    }
}
